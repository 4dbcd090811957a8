// Stand-in for the visual builder's runtime context: it only keeps the applet it is given.
package symantec.itools.lang;

import java.applet.Applet;

public class Context {
    private static Applet applet;

    public static void setApplet(Applet applet) {
        Context.applet = applet;
    }
}
