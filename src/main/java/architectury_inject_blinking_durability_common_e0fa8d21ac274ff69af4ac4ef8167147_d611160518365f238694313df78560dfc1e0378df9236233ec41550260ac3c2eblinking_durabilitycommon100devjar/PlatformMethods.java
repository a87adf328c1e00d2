/*
 * Returns a fixed loader target name, so every call reports the NeoForge platform.
 */
package architectury_inject_blinking_durability_common_e0fa8d21ac274ff69af4ac4ef8167147_d611160518365f238694313df78560dfc1e0378df9236233ec41550260ac3c2eblinking_durabilitycommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
