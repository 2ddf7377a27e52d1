/*
 * JUnit 5 tests build an Info, have Pdf_v0 or PdfCreator write the PDF into a per-test temporary
 * folder, and read it back with OpenPDF's PdfReader. They check the form field values and the
 * embedded XML, and check that failures come back as text with known prefixes rather than as
 * exceptions. The Caen and Judet lookups are checked directly.
 */
package s1053;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfReader;
import dec.Info;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S1053Test
{
    /**
     * The path is relative to the working directory. The file must exist, because it is embedded
     * when the PDF is finalized.
     */
    private static final String XML = "test/s1053.xml";

    @TempDir
    Path dir;

    /**
     * This builds the shared fixture for the tests: period 12 of the given year, a name, and the
     * values the PDF draws. The year decides whether PdfCreator accepts the period.
     */
    private static Info info(String an)
    {
        Info info = new Info();
        info._an = an;
        info._luna = "12";
        info._denumire = "ccccc";
        info.setValue("bifaMC", "1");
        info.setValue("bifaDD", "0");
        // The tests expect county code 61 to show in the Judet field as "61 - DGAMC".
        info.setValue("codJJ", "61");
        info.setValue("caen", "6492");
        return info;
    }

    @Test
    void pdfV0DrawsFieldsAndEmbedsXml() throws Exception
    {
        String pdf = dir.resolve("s1053.pdf").toString();
        // An empty string is the success result, and any failure returns a message instead.
        assertEquals("", new Pdf_v0().createPdf(info("2014"), pdf, XML, null));
        PdfReader reader = new PdfReader(pdf);
        AcroFields fields = reader.getAcroFields();
        assertEquals("ccccc", fields.getField("den"));
        assertEquals("2014", fields.getField("an_r"));
        assertEquals("61 - DGAMC", fields.getField("Judet"));
        assertEquals("6492 - Alte activitati de creditare", fields.getField("CAEN"));
        // The embedded file is keyed by its bare name "s1053.xml" in the catalog's EmbeddedFiles
        // name tree, with no folder.
        assertTrue(PdfNameTree.readTree(reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES))
            .containsKey("s1053.xml"));
    }

    @Test
    void pdfV0ReturnsErrorsAsText()
    {
        String pdf = dir.resolve("s1053.pdf").toString();
        // The target folder "lipsa" does not exist, so opening the output file fails and the
        // creation message is returned.
        assertTrue(new Pdf_v0().createPdf(info("2014"), dir.resolve("lipsa/s1053.pdf").toString(), XML, null)
            .startsWith("eroare creare PDF: "));
        // A missing XML file lets the drawing succeed but makes the later attaching step fail.
        assertTrue(new Pdf_v0().createPdf(info("2014"), pdf, dir.resolve("lipsa.xml").toString(), null)
            .startsWith("eroare finalizare PDF: "));
        // An Info with no values set is expected to fail while the content is written.
        assertTrue(new Pdf_v0().createPdf(new Info(), pdf, XML, null).startsWith("eroare scriere PDF: "));
    }

    @Test
    void pdfCreatorPicksVersionByPeriod() throws Exception
    {
        Path pdf = dir.resolve("s1053.pdf");
        // For period 2015-12, PdfCreator picks a version and produces a PDF whose an_r field holds
        // "2015".
        assertEquals("", new PdfCreator().createPdf(info("2015"), pdf.toString(), XML, null));
        assertEquals("2015", new PdfReader(pdf.toString()).getAcroFields().getField("an_r"));
        Path vechi = dir.resolve("vechi.pdf");
        // Period 2014-12 is rejected, and the message carries the period formatted as year-month.
        assertEquals("perioada de raportare eronata: 2014-12",
            new PdfCreator().createPdf(info("2014"), vechi.toString(), XML, null));
        // The rejection happens before any PDF is opened, so no file is left behind.
        assertFalse(Files.exists(vechi));
    }

    @Test
    void lookupsOfCaenAndJudet()
    {
        assertEquals("6492 - Alte activitati de creditare", Caen.cautaCaen("6492"));
        assertEquals("9999", Caen.cautaCaen("9999"));
        assertEquals("", Caen.cautaCaen(null));
        // The tests expect Judet to pad the code "1" to two digits and add the county name, while
        // the unknown code "45" comes back unchanged.
        assertEquals("01 - Alba", Judet.cautaJudete("1"));
        assertEquals("45", Judet.cautaJudete("45"));
        assertEquals("", Judet.cautaJudete(null));
        assertEquals("", Judet.cautaJudete(""));
    }
}
