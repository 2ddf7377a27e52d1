/*
 * Registers the s1053 declaration name and its single version and validity row with the base class
 * on construction, and reports zip option 1.
 */
package s1053;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot
{
    public final static String DECLARATION_name = "s1053";
    static private String[] _dateVersionTable = {
        // data		Xversion validFrom validTo
        "2015-01 P1.0.0 0 2016-04-06",
    };

    public PdfCreator()
    {
        initialize(DECLARATION_name, _dateVersionTable);
    }

    public int getZipOption()
    {
        return 1;
    }
}
