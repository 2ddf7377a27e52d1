// The host's example: does the declaration integrator's part for S1053 and no more.
// Usage: HostExample year month; writes test/s1053.xml.pdf with test/s1053.xml attached.
import dec.Info;
import s1053.PdfCreator;

public class HostExample
{
    public static void main(String[] args)
    {
        Info info = new Info();
        info._an = args[0];
        info._luna = args[1];
        info._denumire = "Entitate de exemplu";
        info._version = "J1.0.0";
        info.setValue("tipBIL", "SB");
        info.setValue("bifaMC", "0");
        info.setValue("bifaDD", "0");
        info.setValue("codJJ", "40");
        info.setValue("caen", "6630");
        String rez = new PdfCreator().createPdf(info, "test/s1053.xml.pdf", "test/s1053.xml", null);
        System.out.println(rez.equals("") ? "OK" : rez);
    }
}
