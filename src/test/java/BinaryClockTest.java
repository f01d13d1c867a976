/*
 * Checks a BinaryClock panel from three sides: its main method must open a visible 200×100 "Binary
 * Clock" frame holding the panel, its paint must draw each time digit as a column of binary
 * lights, and it must call repaint on its own. The paint test renders into an off-screen image and
 * reads pixel colours back. The repaint test counts calls through an overriding subclass.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.time.LocalTime;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;

import org.junit.Test;

public class BinaryClockTest {

    @Test
    public void mainOpensTheClockWindow() {
        BinaryClock.main(new String[0]);
        for (Frame frame : Frame.getFrames()) {
            // Frame.getFrames also returns frames already disposed, so the isDisplayable check
            // skips windows left by earlier runs.
            if (frame.isDisplayable() && frame.getTitle().equals("Binary Clock")) {
                JFrame window = (JFrame)frame;
                try {
                    assertEquals(new Dimension(200,100), window.getSize());
                    assertEquals(JFrame.EXIT_ON_CLOSE, window.getDefaultCloseOperation());
                    assertTrue(window.getContentPane() instanceof BinaryClock);
                    assertTrue(window.isVisible());
                    return;
                }
                finally {
                    // Disposing in finally removes the window even when an assertion fails.
                    window.dispose();
                }
            }
        }
        throw new AssertionError("no window titled Binary Clock");
    }

    @Test
    public void paintShowsEachDigitOfTheTimeInBinary() {
        BinaryClock clock = new BinaryClock();
        clock.setSize(200,100);  // 20-pixel columns and 25-pixel rows
        BufferedImage image;
        LocalTime before, after;
        // Painting is retried until the second did not change while it ran, so the expected digits
        // match what was drawn.
        do {
            before = LocalTime.now();
            image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
            clock.paint(image.createGraphics());
            after = LocalTime.now();
        } while (before.toSecondOfDay() != after.toSecondOfDay());
        int[] digits = { before.getHour() / 10, before.getHour() % 10, before.getMinute() / 10,
                         before.getMinute() % 10, before.getSecond() / 10, before.getSecond() % 10 };
        int[] columns = { 1, 2, 4, 5, 7, 8 };
        for (int i = 0; i < 6; i++) {
            for (int row = 0; row < 4; row++) {
                // Row 0 holds bit 8, so digit 5 (0101) lights rows 1 and 3.
                boolean on = (digits[i] & (8 >> row)) != 0;
                int x = columns[i]*20, y = row*25 + 12;
                String light = before + " column " + columns[i] + " row " + row;
                assertEquals(light, on ? Color.GREEN.getRGB() : Color.BLACK.getRGB(),
                             image.getRGB(x + 10, y));
                // The pixel just inside each light's left edge is green whether the bit is on or
                // off.
                assertEquals(light, Color.GREEN.getRGB(), image.getRGB(x + 1, y));
            }
        }
    }

    @Test
    public void theClockRepaintsEveryTenthOfASecond() throws InterruptedException {
        AtomicInteger repaints = new AtomicInteger();
        new BinaryClock() {
            public void repaint() {
                repaints.incrementAndGet();
            }
        };
        // Repaints made during construction are not counted.
        int before = repaints.get();  // Swing's own repaints while the panel is built
        Thread.sleep(1000);
        int seen = repaints.get() - before;
        // Requiring 5 rather than 10 repaints leaves slack for timer delays.
        assertTrue("repaints in a second: " + seen, seen >= 5);
    }
}
