// Stand-in for the declaration integrator's pdf.PdfCreatorRoot: picks the row of the declaration's
// date-version table that applies to the period and has the module's class Pdf_vN draw the PDF.
package pdf;

import dec.Info;

public class PdfCreatorRoot
{
    private String name;
    private String[] dateVersionTable;

    public void initialize(String name, String[] dateVersionTable)
    {
        this.name = name;
        this.dateVersionTable = dateVersionTable;
    }

    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
    {
        String perioada = info._an + "-" + (info._luna.length() == 1 ? "0" : "") + info._luna;
        int versiune = -1;
        for (int i = 0; i < dateVersionTable.length; i++)
        {
            if (dateVersionTable[i].split(" ")[0].compareTo(perioada) <= 0)
            {
                versiune = i;
            }
        }
        if (versiune < 0)
        {
            return "perioada de raportare eronata: " + perioada;
        }
        try
        {
            PdfRoot pdf = (PdfRoot) Class.forName(name + ".Pdf_v" + versiune).getDeclaredConstructor().newInstance();
            return pdf.createPdf(info, pdfFile, xmlFile, attFile);
        }
        catch (ReflectiveOperationException e)
        {
            return "eroare creare PDF: " + e;
        }
    }
}
