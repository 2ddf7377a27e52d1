// Stand-in for the declaration integrator's dec.Info: the declaration's data as the PDF modules read it.
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info
{
    public String _an, _luna, _cif, _denumire, _adresa, _telefon;
    public String _numeDeclar, _functieDeclar, _sumaControl, _tipPerioada, _version;

    private Map<String, String> valori = new HashMap<>();

    public String getValue(String name)
    {
        return valori.get(name);
    }

    public void setValue(String name, String value)
    {
        valori.put(name, value);
    }
}
