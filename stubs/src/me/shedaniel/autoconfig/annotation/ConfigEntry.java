package me.shedaniel.autoconfig.annotation;

// Stand-in for Cloth Config's field annotations.
public interface ConfigEntry {
    /**
     * Both annotations here lack Cloth Config's runtime retention.
     */
    @interface BoundedDiscrete { long min(); long max(); }

    interface Gui {
        @interface EnumHandler {
            EnumDisplayOption option();
            enum EnumDisplayOption { BUTTON }
        }
    }
}
