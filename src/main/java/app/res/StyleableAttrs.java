/*
 * Fixed int tables ATTRS_1 through ATTRS_7, plus named positions into two of them. Entries are
 * read by index, so reordering an array changes what its INDEX constants point to.
 */
package app.res;

public final class StyleableAttrs {

    public static final int[] ATTRS_1 = {
            16843173, 16843551, 2130903087
    };

    public static final int[] ATTRS_2 = {
            2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489
    };

    public static final int[] ATTRS_3 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903481, 2130903490, 2130903491, 2130903492, 2130904143
    };

    // Indices into ATTRS_4
    public static final int INDEX_E = 0;
    public static final int INDEX_F = 1;
    public static final int INDEX_G = 2;
    /**
     * It has three entries, so INDEX_E to INDEX_G cover every position.
     */
    public static final int[] ATTRS_4 = {
            16842755, 16842960, 16842961
    };

    // Indices into ATTRS_5
    public static final int INDEX_I = 0;
    public static final int INDEX_J = 1;
    /**
     * Its two entries equal the first and third entries of ATTRS_4, so INDEX_I and INDEX_J reach
     * the same values as INDEX_E and INDEX_G.
     */
    public static final int[] ATTRS_5 = {
            16842755, 16842961
    };

    public static final int[] ATTRS_6 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] ATTRS_7 = {
            16843173, 16844052
    };
}
