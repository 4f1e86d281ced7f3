/*
 * Turns a given text field into a read-only, right-aligned display of a long value, starting at
 * zero.
 */
import javax.swing.JTextField;

// class used for displaying numbers
class NumDispField {
  JTextField fld;
  NumDispField(JTextField field) {
	 fld = field;
	 fld.setEditable(false);
	 fld.setDoubleBuffered(true);
	 fld.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
	 setField(0);
  }

  public void setField(long val) {
	 // Shows the number in plain decimal, so -42 displays as "-42".
	 fld.setText(val + "");
  }
}
