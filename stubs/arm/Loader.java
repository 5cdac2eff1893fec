package arm;

/**
 * Stand-in for the protector's native loader. There is no native library here, so there is
 * nothing to register: the natives that the program calls are Java methods in their classes.
 */
public class Loader {
    public static void registerNativesForClass(int index) {
    }
}
