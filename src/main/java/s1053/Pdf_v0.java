/*
 * Lays out the one-page S1053 annual financial statement cover PDF from an Info object's values.
 * createPdf first hands the file names to the base class and opens the document. It then draws
 * paragraphs and fields whose placement relies on the shared defaults defX, defY, defH, defW,
 * defFontS and defOptions, moving down the page by lowering defY between rows. A value returned by
 * one draw call is passed back as the y entry of the next call to keep items on the same row. main
 * fills a sample Info and writes to the test folder.
 */
package s1053;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot
{

    /**
     * Holds createDoc's result; any non-empty text is an error message returned to the caller.
     */
    String txt = "";

    /**
     *
     * @param info Info declaration data
     * @param pdfFile String output PDF file
     * @param xmlFile String XML file
     * @param attFile String attachment file
     * @return String errorMessage
     */
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
    {
        setParams(pdfFile, xmlFile, attFile);
        try
        {
            // A non-empty result stops here, before any drawing and without calling finalizeDoc.
            txt = createDoc(false);
            if (txt != null && !txt.equals(""))
            {
                return txt;
            }
            drawParag(" ");
            // The page cursor starts near the top at 820 with 13-point rows; later code lowers
            // defY for gaps and changes defFontS between sections.
            defX = 40;
            defY = 820;
            defH = 13; // H
            defW = 100; // W
            defFontS = 16;
            defOptions = 16;
            // The returned y lets "Tip formular" sit at x 475 on the same line as the title.
            double y = drawParag("S1053", new Object[]
            {
                null, null, null, null, 128
            });
            defFontS = 12;
            drawParag("Tip formular: " + info.getValue("tipBIL"), new Object[]
            {
                475.0, y, null, null
            });
            defY -= 10;
            drawField("d_rec", " ", new Object[]
            {
                null, null, 20.0, 0.0, 1024
            });

            //Situatie financiara anuala **
            defFontS = 16;
            drawParag("Situatie financiara anuala *", new Object[]
            {
                220.0, null, null, null, 160
            });
            defY -= 20;
            defFontS = 10;
            // A bifaMC value of "0" leaves the box blank and any other value marks it "X"; if
            // getValue yields null, the equals call throws and the catch turns that into an error
            // string.
            y = drawField("mc", info.getValue("bifaMC").equals("0") ? " " : "X", new Object[]
            {
                null, null, 20.0, null, 47
            });
            drawParag("Mari contribuabili care depun bilantul la Bucuresti", new Object[]
            {
                70.0, y
            });
            //YYYY LL
            drawParag("Anul", new Object[]
            {
                475.0, y
            });
            drawField("an_r", info._an, new Object[]
            {
                510.0, y, 50.0, null, 15
            });
            // Year and month are both placed at x 510 on the row y returned by the checkbox.
            drawField("luna_r", info._luna, new Object[]
            {
                510.0, y, 50.0, null, 1024
            });
            defY -= 5;
            y = drawField("bifaDD", info.getValue("bifaDD").equals("0") ? " " : "X", new Object[]
            {
                null, null, 20.0, null, 47
            });
            drawParag("Sucursala", new Object[]
            {
                70.0, y
            });
            drawParag("Suma de control", new Object[]
            {
                430.0, y
            });
            drawField("totalPlata_A", info._sumaControl, new Object[]
            {
                510.0, y, 50.0, null, 15
            });
            defY -= 20;

            defFontS = 10;
            y = drawParag("Entitatea", new Object[0]);
            drawField("den", info._denumire, new Object[]
            {
                80.0, y, 480.0, null, 31
            });
            defY -= 5;
            y = drawParag("Adresa",new Object[]{});
            // Twice the default row height, 26 points, gives the address room for two lines.
            drawField("adresa", info._adresa, new Object[]
            {
                80.0, y, 480.0, 2.0 * defH, 31
            });
            defY -= 5;
            y=drawParag("Judet");
            // The county code goes through Judet, so a stored "61" prints as "61 - DGAMC" and an
            // unknown code prints as given.
            drawField("Judet",Judet.cautaJudete(info.getValue("codJJ")), new Object[]{180.0,y, 120.0,null,31});
            defY-=5;
            y=drawParag("Telefon");
            drawField("telefon", info._telefon, new Object[]{180.0,y, 120.0,null,79});
            defY-=5;
            y=drawParag("Cod unic de inregistrare");
            drawField("cif",info._cif, new Object[]{180.0,y, 120.0,null,79});
            defY-=5;
            y=drawParag("Numar din registrul comertului");
            drawField("regCom",info.getValue("regCom"), new Object[]{180.0,y, 120.0,null,79});
            defY-=5;
            y=drawParag("Forma de proprietate");
            drawField("prop",info.getValue("codPP"), new Object[]{180.0,y, 120.0,null,31});
            defY-=5;
            drawParag("Activitatea preponderenta (cod si denumire clasa CAEN)");
            // The CAEN field spans 520 points and two rows; the 40-point drop after it leaves
            // space for the footnote.
            drawField("CAEN",Caen.cautaCaen(info.getValue("caen")), new Object[]{null,null, 520.0,2.0 * defH,31});
            defY-=40.0;
            defFontS=12;
            // The reporting year from info._an is inserted into the footnote text, for example "31
            // decembrie 2014".
            drawParag("*) Situatii financiare anuale individuale la 31 decembrie "+ info._an +" intocmite de catre entitatile autorizate,",new Object[]{40.0,null,null,null,128});
            drawParag("reglementate si supravegheate de ASF-SIIF care aplica IFRS, cu exceptia organismelor de plasament",new Object[]{40.0,null,null,null,128});
            drawParag("colectiv.",new Object[]{40.0,null,null,null,128});
            defY-=50;
            defFontS=16;
            y=drawParag("ADMINISTRATOR,", new Object[]{40.0,null,null,null,128});
            y=drawParag("INTOCMIT,",new Object[]{300.0,y,null,null,128});
            defY-=20;
            defFontS=10;
            y=drawParag("Numele si prenumele");
            drawParag("Numele si prenumele",new Object[]{300.0,y});
            // The y from the administrator name keeps the preparer's name at x 300 on the same
            // row.
            y=drawField("nume_admin", info._numeDeclar, new Object[]{null,null,240.0,null,31});
            drawField("nume_intocmit",info.getValue("nume_intocmit"), new Object[]{300.0,y,260.0,null,31});
            defY-=10;
            drawParag("Calitatea",new Object[]{300.0});
            drawField("calitatea",info._functieDeclar,new Object[]{300.0,null,260.0,null,31});
            defY-=10;
            drawParag("Nr. de inregistrare in organismul profesional",new Object[]{300.0});
            drawField("nri_intocmit",info.getValue("nri_intocmit"),new Object[]{300.0,null,260.0,null,79});
            defY-=20;
            defFontS=16;
            drawParag("AUDITOR,",new Object[]{300.0,null,null,null,128});
            defY-=20;
            defFontS=10;
            drawParag("Nume / denumire auditor",new Object[]{300.0});
            drawField("nume_auditor",info.getValue("nume_auditor"), new Object[]{300.0,null,260.0,null,31});
            defY-=10;
            drawParag("Nr. inregistrare in Registrul CAFR",new Object[]{300.0});
            drawField("inreg_auditor",info.getValue("inreg_auditor"), new Object[]{300.0,null,260.0,null,79});
            defY-=10;
            drawParag("Cod fiscal auditor",new Object[]{300.0});
            drawField("cui_auditor",info.getValue("cui_auditor"), new Object[]{300.0,null,260.0,null,79});
            
            defY-=80;
            // Prints the form id with the version, for example "S1053_J1.0.0" for the sample in
            // main.
            drawField("universalCode","S1053_"+info._version,new Object[]{460.0,null,100.0,null,15});
        }
        catch (Throwable e)
        {
            // Catching Throwable turns any failure while drawing, including runtime errors from
            // missing values, into a returned message instead of an exception.
            return "eroare scriere PDF: " + e.toString();
        }
        // Reached only when drawing finished, so the caller gets finalizeDoc's result; main treats
        // null or "" as success.
        return finalizeDoc();
    }

    public int getZipOption()
    {
        return 1;
    }

    /**
     * Builds a sample declaration with county "61" and CAEN "6492", passes a null attachment, and
     * prints either "OK" or the returned error text.
     */
    public static void main(String[] args)
    {
        Info info = new Info();
        info.setValue("nume_intocmit", "abc");
        info._luna = "12";
        info._an = "2014";
        info._cif = "19";
        info.setValue("cif", "361757");
        info.setValue("tipBIL", "SB");
        info.setValue("bifaMC", "1");
        info.setValue("bifaDD", "1");
        info.setValue("tipAS", "2");
        info.setValue("caen", "6492");
        info._sumaControl = "0";
        info.setValue("codPP", "21");
        info._denumire = "ccccc";
        info._adresa = "asdf";
        info._telefon = "1234";
        info.setValue("codJJ", "61");
        info._tipPerioada = "L";
        info._version = "J1.0.0";
        info.setValue("regCom", "LLL");
        info._numeDeclar = "ana";
        info.setValue("nume_intocmit", "Ioana");
        Pdf_v0 pdf = new Pdf_v0();
        String rez = pdf.createPdf(info,"test/s1053.pdf","test/s1053.xml",null);
        if (rez == null || rez.equals(""))
        {
            System.out.println("OK");
        } else
        {
            System.out.println(rez);
        }
    }
}
