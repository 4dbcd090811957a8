/*
 * Opens a DravaNiaApplication window for each test and checks what its grapher draws after a
 * formula is typed and Graph function or Animate is clicked. drawn() paints the grapher into an
 * off-screen image and looks for a colour near a point. graphFunction() types a formula and clicks
 * the button synchronously. The animation tests poll because the animation runs on a Swing timer
 * after the click returns. close() stops that timer before disposing the window.
 */
package dravania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DravaNiaApplicationTest {
    DravaNiaApplication app;

    @BeforeEach
    void open() throws Exception {
        app = new DravaNiaApplication();
    }

    @AfterEach
    void close() {
        // A Swing timer keeps firing until it is stopped.
        app.animationTimer.stop();
        app.dispose();
    }

    /** Whether a pixel near the point (x, y) of the grapher's -5..5 square is in the colour. */
    boolean drawn(double x, double y, Color color) throws Exception {
        BufferedImage image = new BufferedImage(425, 425, BufferedImage.TYPE_INT_RGB);
        // invokeAndWait paints on the event thread and returns only after painting ends, so the
        // image is complete before it is read.
        SwingUtilities.invokeAndWait(() -> app.graph.paint(image.getGraphics()));
        // The mapping assumes a 425-pixel-square grapher, with y flipped because pixel rows grow
        // downward. For (2, 4): px = 7 / 10 * 425 = 297.5, giving 297, and py = 425 - 382.5 =
        // 42.5, giving 42.
        int px = (int) ((x + 5) / 10 * 425);
        int py = (int) (425 - (y + 5) / 10 * 425);
        // A 5 by 5 block around the point allows for rounding and the stroke width.
        for (int i = px - 2; i <= px + 2; i++) {
            for (int j = py - 2; j <= py + 2; j++) {
                if (image.getRGB(i, j) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    void graphFunction(String formula) {
        app.userEnteredFunctionTextField.setText(formula);
        app.graphFunctionButton.doClick();
    }

    @Test
    void graphFunctionDrawsTheTypedFormula() throws Exception {
        // Nothing blue is at (2, 4) beforehand, so the later check shows that the click drew it.
        assertFalse(drawn(2, 4, Color.blue));
        graphFunction("x^2");
        // y = x^2 is graphed as the curve (t, t^2).
        assertEquals("t", app.initialCurve.getXFormula());
        assertEquals("t^2", app.initialCurve.getYFormula());
        assertTrue(drawn(2, 4, Color.blue));
        assertTrue(drawn(1, 1, Color.darkGray));
    }

    @Test
    void animationEndsWithTheInverseInRed() throws Exception {
        graphFunction("x^2");
        app.animateButton.doClick();
        assertTrue(app.animationTimer.isRunning());
        // Polls at most 100 times, 100 ms apart, stopping early once the timer stops.
        for (int i = 0; i < 100 && app.animationTimer.isRunning(); i++) {
            Thread.sleep(100);
        }
        assertFalse(app.animationTimer.isRunning());
        assertEquals(0, app.t);
        // The inverse swaps the two formulas, giving (t^2, t). It is checked at (4, 2) and (4, -2)
        // because t runs over negative values too.
        assertEquals("t^2", app.finalCurve.getXFormula());
        assertEquals("t", app.finalCurve.getYFormula());
        assertTrue(drawn(4, 2, Color.red));
        assertTrue(drawn(4, -2, Color.red));
    }

    @Test
    void formulaThatDoesNotParseShowsCantParse() throws Exception {
        // The window starts with a blue curve through (1, e), which the unparsable formula must
        // remove.
        assertTrue(drawn(1, Math.E, Color.blue));
        graphFunction("x^(");
        assertFalse(drawn(1, Math.E, Color.blue));
        // Graph function has already shown "Can't parse"; the animation must show it again.
        app.userEnteredFunctionTextField.setText("x^(");
        app.animateButton.doClick();
        // The message may appear only after the click returns, so the field is polled for up to
        // about five seconds.
        for (int i = 0; i < 50 && !app.userEnteredFunctionTextField.getText().equals("Can't parse"); i++) {
            Thread.sleep(100);
        }
        assertEquals("Can't parse", app.userEnteredFunctionTextField.getText());
    }
}
