/*
 * Runs FileProc on files in a temporary folder, waits for its worker, then reads the counts from
 * the panel's text fields.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.swing.JButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileProcTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  File file(String name, String text) throws Exception {
    File f = new File(tmp.getRoot(), name);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes());
    return f;
  }

  @Test
  public void countsFilesAndFolders() throws Exception {
    file("a.txt", "one\ntwo\n");
    file("sub/b.txt", "three");
    FileProc fp = new FileProc(new String[] {tmp.getRoot().getPath(), "no-such-file"});
    // Polls at most 100 times at 50 ms, about five seconds, until the worker sets stop back to
    // true.
    for (int i = 0; i < 100 && !fp.panel.stop; i++)
      Thread.sleep(50);
    assertTrue(fp.panel.stop);
    assertEquals("File Processor 3.4", fp.getTitle());
    // a.txt gives 8 bytes and 2 lines, b.txt 5 bytes and 1 unterminated line; no-such-file fails
    // to open and is skipped.
    assertEquals("2", fp.panel.files.fld.getText());
    assertEquals("3", fp.panel.lines.fld.getText());
    assertEquals("13", fp.panel.bytes.fld.getText());
  }

  @Test
  public void stopEndsRunAndQuitWaits() throws Exception {
    File pipe = new File(tmp.getRoot(), "pipe");
    // Opening a named pipe for reading blocks until a writer opens it, holding the worker there.
    new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor();
    File plain = file("plain.txt", "text\n");
    FileProc fp = new FileProc(new String[] {pipe.getPath(), plain.getPath()});
    fp.quit(); // beeps and keeps running while the run goes
    assertFalse(fp.panel.stop);
    ((JButton) fp.panel.getComponent(6)).doClick();
    // This releases the read at zero bytes; stop is then seen before plain.txt, so bytes stays 0.
    new FileOutputStream(pipe).close();
    fp.panel.worker.join(5000);
    assertFalse(fp.panel.worker.isAlive());
    assertEquals("0", fp.panel.bytes.fld.getText());
  }
}
