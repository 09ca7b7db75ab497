// Stand-in for the trading platform's P/L display, which is a host program not in this project.
// Shows Images/Profit/plday.png and, right of it, the texts given on the command line, one to a
// row, the last on the label's row and each one before it a row higher: the rectangle that
// plrunner reads. Run from the project root: java stubs/ProfitLossDisplay.java TEXT...
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ProfitLossDisplay {

   public static void main(String[] texts) throws Exception {
      BufferedImage label = ImageIO.read(new File("Images/Profit/plday.png"));
      SwingUtilities.invokeAndWait(() -> {
         JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
               super.paintComponent(g);
               int labelX = 100;
               int labelY = 100;
               g.drawImage(label, labelX, labelY, null);
               g.setColor(Color.BLACK);
               g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
               int rowHeight = label.getHeight();
               for (int i = 0; i < texts.length; i++) {
                  int row = texts.length - 1 - i;
                  g.drawString(texts[i], labelX + label.getWidth() + 4, labelY + rowHeight - 2 - row * rowHeight);
               }
            }
         };
         panel.setBackground(Color.WHITE);
         JFrame frame = new JFrame("P/L");
         frame.setUndecorated(true);
         // Black until the panel is painted: the plain label would match an unpainted light window.
         frame.setBackground(Color.BLACK);
         frame.setContentPane(panel);
         frame.setBounds(0, 0, 400, 250);
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         frame.setVisible(true);
      });
   }
}
