/*
 * Builds, once at class load, a table that maps each AdEvents.Type ordinal to a code from 1 to 7;
 * any slot left unset stays 0.
 */
package app.ads;

public final class OrdinalMapping {

    /**
     * Sized to the enum's value count, so each index is one constant's ordinal.
     */
    public static final int[] ordinalMap = new int[AdEvents.Type.values().length];
    static {
        // For example, the constant with ordinal 3 maps to 1.
        try { ordinalMap[3] = 1; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[4] = 2; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[2] = 3; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[5] = 4; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[6] = 5; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[0] = 6; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[1] = 7; } catch (NoSuchFieldError ignored) { }
    }
}
