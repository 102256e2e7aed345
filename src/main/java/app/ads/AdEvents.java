package app.ads;

/**
 * The events that an ad reports, in the order whose ordinals OrdinalMapping maps to case numbers.
 */
public final class AdEvents {

    public enum Type {
        /**
         * Reordering these changes the ordinals that OrdinalMapping's table is indexed by;
         * OrdinalMappingTest pins each one.
         */
        LOADED, FAILED, OPENED, CLOSED, CLICKED, IMPRESSION, LEFT_APPLICATION
    }
}
