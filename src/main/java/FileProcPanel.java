import java.awt.GridLayout;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// panel that counts the files, lines and bytes of the files and folders it is given
public class FileProcPanel extends JPanel {
  // true while no run is going
  public volatile boolean stop = true;
  Thread worker;
  NumDispField files, lines, bytes;
  long nFiles, nLines, nBytes;

  public FileProcPanel(FileProc parent) {
    setLayout(new GridLayout(0, 2));
    files = addField("Files");
    lines = addField("Lines");
    bytes = addField("Bytes");
    JButton stopButton = new JButton("Stop");
    stopButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        stop = true;
      }
    });
    add(stopButton);
  }

  private NumDispField addField(String name) {
    add(new JLabel(name));
    JTextField fld = new JTextField(12);
    add(fld);
    return new NumDispField(fld);
  }

  // process the named files and folders on a worker thread
  public void processArgs(final String args[]) {
    if (args.length == 0)
      return;
    stop = false;
    worker = new Thread() {
      public void run() {
        for (int i = 0; i < args.length && !stop; i++)
          process(new File(args[i]));
        stop = true;
      }
    };
    worker.start();
  }

  // read a file through, or walk a folder; what can't be read is skipped
  private void process(File f) {
    if (f.isDirectory()) {
      File[] list = f.listFiles();
      for (int i = 0; list != null && i < list.length && !stop; i++)
        process(list[i]);
      return;
    }
    try (InputStream in = new BufferedInputStream(new FileInputStream(f))) {
      int c, last = '\n';
      while ((c = in.read()) != -1) {
        nBytes++;
        if (c == '\n')
          nLines++;
        last = c;
      }
      // a last line without newline counts too
      if (last != '\n')
        nLines++;
      nFiles++;
    } catch (IOException e) {
      return;
    }
    files.setField(nFiles);
    lines.setField(nLines);
    bytes.setField(nBytes);
  }
}
