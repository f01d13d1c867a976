import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A panel that displays the current time in a binary format,
 * using green lights. The lights represent the time as three
 * two-digit numbers for hours, minutes, and seconds, using
 * 24-hour time, with each decimal digit shown in binary.  The bits from
 * top to bottom represent the values 8, 4, 2, 1.  For the
 * hours, the two digits are in columns 1 and 2.  For the
 * minutes, the two digits are in columns 4 and 5. For the
 * seconds, the two digits are in columns 7 and 8. 
 */
public class BinaryClock extends JPanel implements Runnable {

    public BinaryClock() {
        setBackground(Color.BLACK);
        // This thread loops forever, so the program ends only through EXIT_ON_CLOSE.
        new Thread(this).start();
    }

    public void paint(Graphics graphics) {
        super.paint(graphics);
        Graphics2D g2 = (Graphics2D)graphics;
        Dimension size = getSize();
        // The ten columns leave 0, 3, 6 and 9 empty as spacing around the digit pairs; a
        // 200-pixel-wide panel gives 20-pixel columns.
        int columnWidth = size.width / 10;
        int rowHeight = size.height / 4;
        g2.setColor(Color.GREEN);
        // All six digits come from this one Calendar, so the hour, minute and second shown belong
        // to the same instant.
        GregorianCalendar now = new GregorianCalendar();
        drawBinaryDigit(g2,columnWidth,rowHeight,1,now.get(Calendar.HOUR_OF_DAY) / 10);  // left digit of hours
        drawBinaryDigit(g2,columnWidth,rowHeight,2,now.get(Calendar.HOUR_OF_DAY) % 10);  // right digit of hours
        drawBinaryDigit(g2,columnWidth,rowHeight,4,now.get(Calendar.MINUTE) / 10);       // left digit of minutes
        drawBinaryDigit(g2,columnWidth,rowHeight,5,now.get(Calendar.MINUTE) % 10);       // right digit of minutes
        drawBinaryDigit(g2,columnWidth,rowHeight,7,now.get(Calendar.SECOND) / 10);       // left digit of seconds
        drawBinaryDigit(g2,columnWidth,rowHeight,8,now.get(Calendar.SECOND) % 10);       // right digit of seconds
    }

    /**
     * Draw one of the six binary digits in the display, using
     * cells with the given width and height.  The digit 
     * is drawn in the given column (where, as noted elsewhere, 
     * the columns used are 1, 2, 4, 5, 7, and 8).  
     * The value of the digit is a number in the range 0 to 9.
     */
    private void drawBinaryDigit(Graphics2D g2, int columnWidth,
                                 int rowHeight, int column, int digit) {
        // Each light fills 9/10 of its cell, and the 1/20 margins on both sides center it; a
        // 20-pixel column gives an 18-pixel oval with a 1-pixel margin.
        int wd = columnWidth * 9/10;  
        int ht = rowHeight * 9/10;
        int vertMargin = rowHeight / 20;
        int horizMargin = columnWidth / 20;
        for (int row = 0; row < 4; row++) {
           // Digits 0 to 9 fit in the four bits, and (3-row) puts bit 0 (value 1) in the bottom
           // row and bit 3 (value 8) in the top row.
           if ( (digit & (1 << row)) > 0 ) {
                  // The AND operation in the if statement gets the bit at position 
                  // row of the value of digit.  This bit is 1 if the AND is not 0.
              g2.fillOval(column*columnWidth + horizMargin,
                          vertMargin + (3-row)*rowHeight, wd, ht);
           }
           else {
              g2.drawOval(column*columnWidth + horizMargin,
                          vertMargin + (3-row)*rowHeight, wd, ht);
           }
        }
    }
    
    /**
     * Run method is called in a separate thread.  It sleeps for
     * 100 milliseconds at a time and then calls repaint, so the
     * displayed time is kept up to date.
     */
    public void run() {
        while (true) {
            try {
                // Polling every 100 ms keeps a change of second on screen within about a tenth of
                // a second.
                Thread.sleep(100);
            }
            catch (Exception e) {
                System.out.println(e);
            }
            repaint();
        }
    }


    public static void main(String[] args) {
        JFrame window = new JFrame("Binary Clock");
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setContentPane(new BinaryClock());
        window.setSize(200,100);
        window.setVisible(true);
    }
    
    
}
