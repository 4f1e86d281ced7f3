import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public final class FileProc extends javax.swing.JFrame {
  static final double appVersion = 3.4;
  static final String appName = "File Processor " + appVersion;

  FileProcPanel panel;
  public Font progFont;

  /** Creates new form FileProc */
  public FileProc(String args[]) {
    // initialize components first
    initComponents();

    // then set location
    setLocation(50, 50);

    // get default font
    Font f = getContentPane().getFont();
    // Only the family changes; style and size follow the content pane font.
    progFont = new Font("Monospaced", f.getStyle(), f.getSize());
    // set program font
    setProgramFont(progFont);

    setTitle(appName);
    // set frame icon image
    java.net.URL url = getClass().getResource("OpenDoc.gif");
    Image img = new ImageIcon(url).getImage();
    setIconImage(img);

    // The panel is built after setProgramFont, so its components take the new font defaults.
    panel = new FileProcPanel(this);
    getContentPane().add(panel, BorderLayout.CENTER);
    pack();
    // process program arguments
    panel.processArgs(args);
    setVisible(true);
  }

  // replace every font in the UI defaults with the given font
  public static void setProgramFont(Font f) {
    UIDefaults def = UIManager.getDefaults();
    Vector v = new Vector();
    for (Enumeration e = def.keys(); e.hasMoreElements();) {
      Object key = e.nextElement();
      if (def.getFont(key) != null) {
        v.add(key);
        v.add(f);
      }
    }
    // putDefaults expects alternating key, value pairs; keys are gathered first so the defaults
    // are not changed while being enumerated.
    def.putDefaults(v.toArray());
  }
  // redundant
  private void resetFont(Component comp, Font f) {
    comp.setFont(f);
    Component[] comps = ((Container) comp).getComponents();
    if (comp instanceof JMenu)
	 comps = ((JMenu)comp).getMenuComponents();
    for (int i = 0; i < comps.length; i++)
	 resetFont(comps[i], f);
  }


  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
	 // Closing the window is routed through quit(), so the frame never closes on its own.
	 setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	 addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent evt){
		  exitForm(evt);
		}
	 });
	 pack();
  }

  /** Exit the Application */
  private void exitForm(java.awt.event.WindowEvent evt) {
	 quit();
  }

  public void quit() {
	 // Exit only once the panel reports stop; otherwise beep and keep running.
	 if(!panel.stop)
		Toolkit.getDefaultToolkit().beep();
	 else
		System.exit(0);
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
	 try {
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	 } catch (Exception e) {
	 }
	 new FileProc(args);
  }
}
