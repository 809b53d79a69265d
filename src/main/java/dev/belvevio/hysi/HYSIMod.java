/*
 * Holds the mod identifier and the shared init hook that the Fabric client initializer calls at
 * startup.
 */
package dev.belvevio.hysi;

public class HYSIMod {
    public static final String MOD_ID = "hysi";

    public static void init() {
    }
}
