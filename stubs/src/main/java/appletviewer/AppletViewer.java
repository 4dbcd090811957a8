// Stand-in for the applet viewer, since neither browsers nor the JDK host applets any more:
// creates the applet named by the first argument, runs init() and start(), and shows it in a
// window sized to the applet. Closing the window calls stop() and destroy() and exits.
package appletviewer;

import java.applet.Applet;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class AppletViewer {
    public static void main(String[] args) throws Exception {
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.init();
        applet.start();
        JFrame frame = new JFrame(args[0]);
        frame.getContentPane().add(applet);
        frame.getContentPane().setPreferredSize(applet.getSize());
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }
}
