// Stand-in for the declaration integrator's pdf.PdfRoot: the drawing members that the PDF modules
// use, written from their callers and drawing with OpenPDF on an A4 page (y from 842 at the top down).
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import dec.Info;
import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

public abstract class PdfRoot
{
    // options: 1 border, 2 read only, 32 centred, 64 right-aligned, 128 bold, 1024 hidden
    public double defX, defY, defH, defW, defFontS = 10;
    public int defOptions;

    private String pdfFile, xmlFile, attFile;
    private Document doc;
    private PdfWriter writer;

    public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

    public void setParams(String pdfFile, String xmlFile, String attFile)
    {
        this.pdfFile = pdfFile;
        this.xmlFile = xmlFile;
        this.attFile = attFile;
    }

    public int getZipOption()
    {
        return 0;
    }

    public String createDoc(boolean landscape)
    {
        try
        {
            doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
            writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
            doc.open();
            return "";
        }
        catch (Exception e)
        {
            return "eroare creare PDF: " + e;
        }
    }

    public double drawParag(String text) throws Exception
    {
        return drawParag(text, null);
    }

    public double drawParag(String text, Object[] params) throws Exception
    {
        double x = param(params, 0, defX), w = param(params, 2, defW), h = param(params, 3, defH);
        int options = (int) param(params, 4, defOptions);
        double y = place(params, h);
        PdfContentByte cb = writer.getDirectContent();
        cb.beginText();
        cb.setFontAndSize(BaseFont.createFont((options & 128) != 0 ? BaseFont.TIMES_BOLD : BaseFont.TIMES_ROMAN,
            BaseFont.CP1252, BaseFont.NOT_EMBEDDED), (float) defFontS);
        int align = align(options);
        double xText = align == Element.ALIGN_CENTER ? x + w / 2 : align == Element.ALIGN_RIGHT ? x + w : x;
        cb.showTextAligned(align, text, (float) xText, (float) (y - h + 2), 0);
        cb.endText();
        return y;
    }

    public double drawField(String name, String value, Object[] params) throws Exception
    {
        double x = param(params, 0, defX), w = param(params, 2, defW), h = param(params, 3, defH);
        int options = (int) param(params, 4, defOptions);
        double y = place(params, h);
        TextField field = new TextField(writer, new Rectangle((float) x, (float) (y - h), (float) (x + w), (float) y), name);
        field.setText(value == null ? "" : value);
        field.setFontSize((float) defFontS);
        field.setAlignment(align(options));
        if ((options & 1) != 0)
        {
            field.setBorderColor(Color.BLACK);
            field.setBorderWidth(1);
        }
        field.setOptions((options & 2) != 0 ? TextField.READ_ONLY : 0);
        field.setVisibility((options & 1024) != 0 ? TextField.HIDDEN : TextField.VISIBLE);
        writer.addAnnotation(field.getTextField());
        return y;
    }

    public String finalizeDoc()
    {
        try
        {
            attach(xmlFile);
            if (attFile != null)
            {
                attach(attFile);
            }
            doc.close();
            return "";
        }
        catch (Exception e)
        {
            return "eroare finalizare PDF: " + e;
        }
    }

    private void attach(String file) throws Exception
    {
        String nume = new File(file).getName();
        writer.addFileAttachment(nume, PdfFileSpecification.fileEmbedded(writer, file, nume, null, getZipOption() == 1));
    }

    private static int align(int options)
    {
        return (options & 32) != 0 ? Element.ALIGN_CENTER : (options & 64) != 0 ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;
    }

    private static double param(Object[] params, int i, double def)
    {
        return params != null && i < params.length && params[i] != null ? ((Number) params[i]).doubleValue() : def;
    }

    // the item goes on line y when given, else at defY; defY moves down below it, never up
    private double place(Object[] params, double h)
    {
        double y = param(params, 1, defY);
        defY = Math.min(defY, y - h);
        return y;
    }
}
