/*
 * Looks up a CAEN class code in a fixed table of the financial and insurance classes (section K)
 * and returns its full "code - description" label. An unknown code comes back unchanged, and null
 * gives an empty string. The class has only static members.
 */
package s1053;

public class Caen
{
    // CAEN Rev. 2, sectiunea K: activitati de intermedieri financiare si asigurari
    private static String[] clase =
        {
            "6411 - Activitati ale bancii centrale (nationale)",
            "6419 - Alte activitati de intermedieri monetare",
            "6420 - Activitati ale holdingurilor",
            "6430 - Fonduri mutuale si alte entitati financiare similare",
            "6491 - Leasing financiar",
            "6492 - Alte activitati de creditare",
            "6499 - Alte intermedieri financiare n.c.a.",
            "6511 - Activitati de asigurari de viata",
            "6512 - Alte activitati de asigurari (exceptand asigurarile de viata)",
            "6520 - Activitati de reasigurare",
            "6530 - Activitati ale fondurilor de pensii (cu exceptia celor din sistemul public de asigurari sociale)",
            "6611 - Administrarea pietelor financiare",
            "6612 - Activitati de intermediere a tranzactiilor financiare",
            "6619 - Activitati auxiliare intermedierilor financiare, exclusiv activitati de asigurari si fonduri de pensii",
            "6621 - Activitati de evaluare a riscului de asigurare si a pagubelor",
            "6622 - Activitati ale agentilor si broker-ilor de asigurari",
            "6629 - Alte activitati auxiliare de asigurari si fonduri de pensii",
            "6630 - Activitati de administrare a fondurilor"
        };

    /**
     * The private constructor stops callers from creating instances, since the lookup needs no
     * state.
     */
    private Caen()
    {
    }

    public static String cautaCaen(String codCaen)
    {
        if (codCaen == null)
        {
            // Without this check, the concatenation below would search for "null - ", match
            // nothing and return null.
            return "";
        }
        for (String clasa : clase)
        {
            // Adding " - " makes the code match whole. "6492" finds "6492 - Alte activitati de
            // creditare", but "64" matches no entry, because "6411 - ..." does not start with "64
            // - ".
            if (clasa.startsWith(codCaen + " - "))
            {
                return clasa;
            }
        }
        // A code missing from the table comes back unchanged, so "9999" gives "9999". An empty
        // string matches no entry and gives "".
        return codCaen;
    }
}
