package _testPackage;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Vykreslovač buněk tabulky destinací
 */
public class Renderer extends DefaultTableCellRenderer {
}
