/*
 * Draws a scrollable, zoomable timeline of flights between zacatek and konec. The background is a
 * grid of hour, quarter-hour and midnight lines with hour numbers and date labels, each flight
 * gets a row of colored bars, and a line marks the current time. drawFlights builds the flight
 * bars as absolutely positioned JLabels from Let records, and souradnice places them using minuta,
 * the number of pixels per minute. minuta depends on the panel width and the window length, so
 * every handler that changes the length recomputes it before rebuilding, and validate rebuilds the
 * bars when the size changes. The toolbar buttons and the popup menu shift or resize the window,
 * then rebuild the bars and repaint.
 */
package zalroTix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import drasaNex.Let;

import x.all.Methods;

public class GrafPanel extends javax.swing.JPanel {

  /**
   * Margin in pixels on each side: the start of the window sits at x = nula, and the usable width
   * is getWidth()-1-2*nula.
   */
  private static final int nula = 5;
  /**
   * Baseline y of the date labels; hour numbers are drawn at top+10, and grid lines start at
   * top+10 or top+15.
   */
  private static final int top = 35;
  /**
   * Labels currently on the panel for flights, kept so drawFlights can remove them before building
   * new ones.
   */
  private ArrayList<JLabel> lety=new ArrayList<JLabel>();
  /**
   * Pixels per quarter hour, set in paintComponentOLD and read by it and by souradniceOLD.
   */
  private int hodina;
  /**
   * Shifted by the navigation handlers together with zacatek and konec; souradniceOLD reads it as
   * the day it maps onto.
   */
  private Calendar datum=new GregorianCalendar(2013,Calendar.AUGUST,15);
  /**
   * Size seen by the last validate; it starts at 0x0, so the first validate at a real size
   * rebuilds the flights.
   */
  private Dimension velikost=new Dimension();
  /**
   * Pixels per minute of the window: (getWidth()-1-2*nula) divided by Methods.minDiff(konec,
   * zacatek). Example: a width of 1451 and a value of 1440 give 1440/1440 = 1.0.
   */
  private double minuta;
  /**
   * Window length in hours. The handlers keep konec at zacatek plus this many hours, and the zoom
   * buttons hold it within 6..168; the initial 24 matches the two initial calendars.
   */
  private int poc_hodin=24;

  /**
   * Start and end of the displayed window; flights are queried for this range, and every x
   * coordinate is measured from zacatek.
   */
  private Calendar zacatek = new GregorianCalendar(2013,Calendar.AUGUST,15);
  private Calendar konec = new GregorianCalendar(2013,Calendar.AUGUST,16);
  private NowLineTask rnl = new NowLineTask(this);

  /**
   * Creates new form GrafPanel
   */
  public GrafPanel() {
    initComponents();
    // Timer(true) runs its task on a daemon thread, which does not keep the JVM alive; the task
    // runs at once and then every 60000 ms.
    Timer timer = new Timer(true);
    timer.schedule(new NowLineTask(this), 0,60000);
    // On resize, validate detects the new size and rebuilds the flight labels, whose bounds are
    // absolute pixels; repaint then redraws the grid at the new scale.
    addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(java.awt.event.ComponentEvent evt) { validate(); repaint(); }
    });
  }

  /**
   * Rebuilds every flight label for the current window. Old labels must be removed first, or they
   * would stay on the panel at stale positions. It does not repaint, so callers repaint
   * afterwards.
   */
  public void drawFlights(){
    for (JLabel let: lety) remove(let);
    lety.clear();
        // When findByDates(zacatek, konec) returns true, the do-while handles the current record
        // first and then advances with next(); poradi gives each further flight the next row, 20
        // px lower.
        Let let = new Let();
      int poradi=0;
      if(let.findByDates(zacatek, konec)) do {
        lety.addAll(addFlight(let, poradi++));
      } while(let.next());
  }

  /**
   * Creates the labels for one flight in row poradi, adds them to the panel and returns them so
   * drawFlights can remove them later. A row starts at y = 50 + 20*poradi, so row 3 starts at y
   * 110. Bars stack within the row: the plan at +0 (10 px high), the request at +5, reality and
   * markers at +10 (5 px), and check-in at +9 (2 px). Swing paints components added earlier above
   * later ones, so the check-in line and markers lie over the plan bar.
   */
  public ArrayList<JLabel> addFlight(Let let, int poradi){
    ArrayList<JLabel> pole=new ArrayList<JLabel>();
    GregorianCalendar gc = new GregorianCalendar();
    JLabel body;
    int[] sou;
      // Check-in span, a yellow 2-px line, drawn only when both CIT and BDT are set; souradnice
      // gives width 0 to a span that lies wholly outside the window.
      if (let.getCIT()!=null && let.getBDT()!=null) {
        body = new JLabel("");
        body.setHorizontalAlignment(SwingConstants.CENTER);
        body.setOpaque(true);
        sou=souradnice( let.getCIT(), let.getBDT());

        body.setBackground(new Color(255,255,0,255));
        body.setBounds( sou[0], 50+poradi*20+9, sou[1], 2);
        body.setToolTipText("<HTML><CENTER>==CHECK-IN==<BR>"+Methods.hm(let.getCIT())+" - "+Methods.hm(let.getBDT())+"<BR>"+let.getCisloA()+" / "+let.getCisloD()+"<BR>"+let.getDestARR().getIATA()+" - "+let.getDestDEP().getIATA()+"</CENTER></HTML>");
        add(body); pole.add(body);
      }
      
      // The movement marker has a fixed width of 1 and ignores the width from souradnice, so it is
      // drawn only when its time lies strictly inside the window. Otherwise souradnice would
      // return x 0 and the marker would appear at the left edge.
      if (let.getPohyb()!=null && zacatek.before(let.getPohyb()) && konec.after(let.getPohyb())){
        body=new JLabel("");
        body.setHorizontalAlignment(SwingConstants.CENTER);
        body.setOpaque(true);
        sou=souradnice( let.getPohyb(), let.getPohyb());
        body.setBackground(Color.BLACK);
        body.setBounds( sou[0], 50+poradi*20+10, 1, 5);
        body.setToolTipText("<HTML><CENTER>==POHYB==<BR>"+Methods.hm(let.getPohyb())+"<BR>"+let.getCisloA()+" / "+let.getCisloD()+"<BR>"+let.getDestARR().getIATA()+" - "+let.getDestDEP().getIATA()+"</CENTER></HTML>");
        add(body); pole.add(body);
      }
      // Same strictly-inside check as the movement marker, for the same reason.
      if (let.getSpalky()!=null && zacatek.before(let.getSpalky()) && konec.after(let.getSpalky())) {
        body=new JLabel("");
        body.setHorizontalAlignment(SwingConstants.CENTER);
        body.setOpaque(true);
        sou=souradnice( let.getSpalky(), let.getSpalky());
        body.setBackground(Color.BLACK);
         body.setBounds( sou[0], 50+poradi*20+10, 1, 5);
        body.setToolTipText("<HTML><CENTER>==ŠPALKY==<BR>"+Methods.hm(let.getSpalky())+"<BR>"+let.getCisloA()+" / "+let.getCisloD()+"<BR>"+let.getDestARR().getIATA()+" - "+let.getDestDEP().getIATA()+"</CENTER></HTML>");
        add(body); pole.add(body);
      }

      // Planned span from STA to STD, cyan at half alpha, added for every flight without a null
      // check.
      body=new JLabel("");
      body.setHorizontalAlignment(SwingConstants.CENTER);
      body.setOpaque(true);
      sou=souradnice( let.getSTA(), let.getSTD());
      body.setBackground(new Color(0,255,255,128));
      body.setBounds( sou[0], 50+poradi*20, sou[1], 10);
      body.setToolTipText("<HTML><CENTER>==PLAN==<BR>"+Methods.hm(let.getSTA())+" - "+Methods.hm(let.getSTD())+"<BR>"+let.getCisloA()+" / "+let.getCisloD()+"<BR>"+let.getDestARR().getIATA()+" - "+let.getDestDEP().getIATA()+"</CENTER></HTML>");
      add(body); pole.add(body);

      // Requested span in translucent red, drawn only while getConf() is false and both RTA and
      // RTD are set.
      if (!let.getConf() && let.getRTA()!=null && let.getRTD()!=null){
        body=new JLabel("");
        body.setHorizontalAlignment(SwingConstants.CENTER);
        body.setOpaque(true);
        sou=souradnice( let.getRTA(), let.getRTD());
        body.setBackground(new Color(255,0,0,128));
        body.setBounds( sou[0], 50+poradi*20+5, sou[1], 5);
        body.setToolTipText("<HTML><CENTER>==POZADAVEK==<BR>"+Methods.hm(let.getRTA())+" - "+Methods.hm(let.getRTD())+"<BR>"+let.getCisloA()+" / "+let.getCisloD()+"<BR>"+let.getDestARR().getIATA()+" - "+let.getDestDEP().getIATA()+"</CENTER></HTML>");
        add(body); pole.add(body);
      }
      
      // Actual span in translucent green, drawn when both ETA and ETD are set.
      if (let.getETA()!=null && let.getETD()!=null) {
        body=new JLabel("");
        body.setHorizontalAlignment(SwingConstants.CENTER);
        body.setOpaque(true);
        sou=souradnice( let.getETA(), let.getETD());
        body.setBackground(new Color(0,255,0,128));
        body.setBounds( sou[0], 50+poradi*20+10, sou[1], 5);
        body.setToolTipText("<HTML><CENTER>==REALITA==<BR>"+Methods.hm(let.getETA())+" - "+Methods.hm(let.getETD())+"<BR>"+let.getCisloA()+" / "+let.getCisloD()+"<BR>"+let.getDestARR().getIATA()+" - "+let.getDestDEP().getIATA()+"</CENTER></HTML>");
        add(body); pole.add(body);
      }
      return pole;
  }
  /**
   * Maps a span onto the single day starting at datum, at hodina pixels per quarter hour. Example
   * with hodina 10: 13:30 gives 5 + 13*10*4 + 30*10/15 = 545. A span starting after the next day
   * yields {0, 0}, and a span ending after it runs to the right edge.
   */
  @Deprecated
  private int[] souradniceOLD(Calendar c1, Calendar c2){
    int[] sou=new int[2];
    Calendar zitra=new GregorianCalendar();
    zitra.setTime(datum.getTime());
    zitra.roll(Calendar.DATE, true);
    if (c1.after(zitra)) {sou[0]=0; sou[1]=0; return sou;};
    if (c1.before(datum)) sou[0]=0; else
      sou[0]=nula+c1.get(Calendar.HOUR_OF_DAY)*hodina*4+(c1.get(Calendar.MINUTE)*hodina)/15;
    if (c2.after(zitra)) sou[1]=this.getWidth()-sou[0]; else
      sou[1]=nula+c2.get(Calendar.HOUR_OF_DAY)*hodina*4+(c2.get(Calendar.MINUTE)*hodina)/15-sou[0];
    return sou;
  }

  /**
   * Returns {x, width} of the span c1..c2 in pixels, using minuta. A span wholly after konec or
   * wholly before zacatek gives {0, 0}. A start before zacatek is clamped to x 0 (not nula), and
   * an end after konec stretches the width to the right edge. Example with minuta 1.0: if minDiff
   * gives 480 for c1 and 630 for c2, then x = 5 + 480 = 485 and width = 5 + 630 - 485 = 150.
   */
  private int[] souradnice(Calendar c1, Calendar c2){
    int[] sou=new int[2];
    if (c1.after(konec) || c2.before(zacatek)) {sou[0]=0; sou[1]=0; return sou;};
    if (c1.before(zacatek)) sou[0]=0; else
      sou[0]=(int)Math.round(nula+Methods.minDiff(c1, zacatek)*minuta);
    if (c2.after(konec)) sou[1]=this.getWidth()-sou[0]; else
      sou[1]=(int)Math.round(nula+Methods.minDiff(c2, zacatek)*minuta-sou[0]);
    return sou;
  }

  /**
   * Draws a fixed 24-hour grid with hodina = (width-10)/95 pixels per quarter hour. It places the
   * numbers 0..24 centered on the hours, 97 light-gray quarter lines and 25 black hour lines.
   * Example: a width of 960 gives hodina 10, so hour 13 sits at x = 5 + 13*40 = 525.
   */
  @Deprecated
  public void paintComponentOLD(Graphics g1){
    int n;

    hodina=(getWidth()-10)/95;
    minuta=hodina/15.0;
    super.paintComponent(g1);
    Graphics2D g=(Graphics2D)g1;
    g.setColor(Color.BLACK);
    for (int i=0; i<25; i++){
      String s=Integer.toString(i);
      n=(int)g.getFontMetrics().getStringBounds(s, g).getWidth();
      int start=nula+hodina*i*4-n/2+1;
      g.drawString(s, start, top+10);
    }
    g.setColor(Color.LIGHT_GRAY);
    for (int i=0; i<97; i++){
      int x=nula+hodina*i;
      g.drawLine(x, top+10, x, this.getHeight());
    }
    g.setColor(Color.BLACK);
    for (int i=0; i<25; i++) g.drawLine(nula+hodina*i*4, top+10, nula+hodina*i*4, this.getHeight());
    obdobiLabel.setText(Methods.dmyhm(zacatek)+" - "+Methods.dmyhm(konec));
  }

  /**
   * Recomputes minuta on each paint so the grid follows the current width and window, then draws
   * the grid, labels and now-line. Swing paints the flight labels, which are child components,
   * after this method returns.
   */
  @Override
  public void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
    drawBackground(graphics);

  }

  /**
   * Walks the window in 15-minute steps from x = nula, tracking the quarter of the day in ctvrt
   * (0..95). Full hours are black and get a number every n-th hour, and other quarters are light
   * gray. Each midnight also places the date label of the day just ended, centered between the
   * previous midnight's x (d0) and this one (d1).
   */
  private void drawBackground(Graphics graphics) {
    Graphics2D g=(Graphics2D)graphics;
    int d0=0,d1=0;
    // Set on each paint so the header shows the current window.
    obdobiLabel.setText(Methods.dmyhm(zacatek)+" - "+Methods.dmyhm(konec));

    Calendar den = new GregorianCalendar();
    den.setTime(zacatek.getTime());
    // every n-th hour gets a label so that the labels don't overlap
    int n=(int)Math.ceil((Methods.strWidth(graphics, "23")+3)/(60*minuta));
    // Quarter of the day where the window begins; if minAfterMidnight gives 360 (06:00), ctvrt
    // starts at 24.
    int ctvrt=Methods.minAfterMidnight(zacatek)/15;
    // i is a double so the step width minuta*15 is not rounded away; each x is rounded only when
    // it is drawn.
    for (double i = nula; i <= getWidth()-nula; i+=minuta*15) {
      if (ctvrt%4==0) {
        g.setColor(Color.BLACK);
        if (ctvrt/4%n==0){
          String s=Integer.toString(ctvrt/4);
          int xx=(int)Math.round(i)-Methods.strWidth(graphics, s)/2+1;
          g.drawString(s, xx, top+10);
        }
        // At a midnight other than the first tick, den holds the date of the day just passed, and
        // den is then advanced. A midnight exactly at x == nula only records its position. If the
        // window does not start at midnight, d0 is still 0 for the first label, and xx is clamped
        // to 0 when the label is wider than the space.
        if (ctvrt==0){
          if (i==nula) d1=(int)Math.round(i);
          else{
            d0=d1;
            d1=(int)Math.round(i);
            String s = Methods.dmy(den);
            den.add(Calendar.DATE, 1);
            int xx = Methods.strWidth(graphics, s);
            xx=d0+(d1-d0-xx)/2;
            if (xx<0) xx=0;
            g.drawString(s, xx, top);
          }
          // The midnight line itself is drawn in red.
          g.setColor(Color.RED);
        }
      } else
        g.setColor(Color.LIGHT_GRAY);
      // Quarter lines are skipped when quarters are under 6 px apart (minuta*15 < 6), as in a
      // 168-hour window on a 1000-px panel, where they are about 1.5 px apart. Hour lines are
      // always drawn: from top+10 for numbered hours and from top+15 otherwise.
      if (ctvrt%4==0 || !(minuta*15<6))
        if (ctvrt%4==0&&ctvrt/4%n==0) g.drawLine((int)Math.round(i), top+10, (int)Math.round(i), this.getHeight());
        else
          g.drawLine((int)Math.round(i), top+15, (int)Math.round(i), this.getHeight());
      // Wraps after 23:45 to midnight of the next day.
      ctvrt=(ctvrt+1)%96;
    }
    // Labels the last, partial day between the final midnight and the right edge, kept inside the
    // panel. After a tick at midnight ctvrt is 1, so a window that ends exactly at midnight has no
    // partial day and gets no label here.
    if (ctvrt!=1){
      d0=d1;
      d1=getWidth();
      String s = Methods.dmy(den);
      int xx = Methods.strWidth(graphics, s);
      xx=d0+(d1-d0-xx)/2;
      if (xx+Methods.strWidth(graphics, s) > getWidth()) xx=getWidth()-Methods.strWidth(graphics, s);
      g.drawString(s, xx, top);
    }
    // Called last so the now-line uses the minuta just computed for this paint.
    drawNow();
  }

  /**
   * Moves the 1-px nowLine label to the x of the current time, spanning from top+10 to the bottom,
   * with the time as its tooltip. The line is hidden when the time lies outside the window. It
   * relies on minuta matching the current size and window.
   */
  public void drawNow(){
    Calendar now = Methods.getNow();
    if (now.after(zacatek) && now.before(konec)){
      nowLine.setVisible(true);
      int x = Methods.minDiff(now,zacatek);
      x = (int)Math.round(nula+x*minuta);
      nowLine.setBounds(x, top+10, 1, this.getHeight()-top-10);
      nowLine.setToolTipText(Methods.hm(now));
    } else nowLine.setVisible(false);
  }

  /**
   * Rebuilds the flights only when the size has changed, because validate also runs after every
   * handler. The handlers call drawFlights themselves since the size stays the same there. minuta
   * is recomputed first because souradnice reads it.
   */
  @Override
  public void validate(){
    super.validate();
    if (!this.getSize().equals(velikost)){
      velikost=this.getSize();
      minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
      drawFlights();
    } 
  }
  
  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

    popupMenu = new javax.swing.JPopupMenu();
    zobrazeniMenu = new javax.swing.JMenu();
    smenaMenuItem = new javax.swing.JRadioButtonMenuItem();
    denMenuItem = new javax.swing.JRadioButtonMenuItem();
    kontinualniMenuItem = new javax.swing.JRadioButtonMenuItem();
    tydenMenuItem = new javax.swing.JRadioButtonMenuItem();
    delkaMenu = new javax.swing.JMenu();
    h24MenuItem = new javax.swing.JMenuItem();
    h48MenuItem = new javax.swing.JMenuItem();
    h168MenuItem = new javax.swing.JMenuItem();
    // The four view modes are radio items in one group, so only one is selected; kontinualni
    // starts selected, matching the initial toolbar with every button shown.
    zobrazeniGroup = new javax.swing.ButtonGroup();
    denPlusButton = new javax.swing.JButton();
    denMinusButton = new javax.swing.JButton();
    obdobiLabel = new javax.swing.JLabel();
    hodinaMinusButton = new javax.swing.JButton();
    hodinaPlusButton = new javax.swing.JButton();
    nowLine = new javax.swing.JLabel();
    zvetsitButton = new javax.swing.JButton();
    zmensitButton = new javax.swing.JButton();
    cyklusPlusButton = new javax.swing.JButton();
    cyklusMinusButton = new javax.swing.JButton();

    zobrazeniMenu.setText("Zobrazení");

    zobrazeniGroup.add(smenaMenuItem);
    smenaMenuItem.setText("Směna");
    smenaMenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        smenaMenuItemActionPerformed(evt);
      }
    });
    zobrazeniMenu.add(smenaMenuItem);

    zobrazeniGroup.add(denMenuItem);
    denMenuItem.setText("jeden den");
    denMenuItem.setToolTipText("");
    denMenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        denMenuItemActionPerformed(evt);
      }
    });
    zobrazeniMenu.add(denMenuItem);

    zobrazeniGroup.add(kontinualniMenuItem);
    kontinualniMenuItem.setSelected(true);
    kontinualniMenuItem.setText("kontinuální zobrazení");
    kontinualniMenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        kontinualniMenuItemActionPerformed(evt);
      }
    });
    zobrazeniMenu.add(kontinualniMenuItem);

    zobrazeniGroup.add(tydenMenuItem);
    tydenMenuItem.setText("týden");
    tydenMenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        tydenMenuItemActionPerformed(evt);
      }
    });
    zobrazeniMenu.add(tydenMenuItem);

    popupMenu.add(zobrazeniMenu);

    delkaMenu.setText("jMenu2");

    h24MenuItem.setText("1 den");
    h24MenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        h24MenuItemActionPerformed(evt);
      }
    });
    delkaMenu.add(h24MenuItem);

    h48MenuItem.setText("2 dny");
    h48MenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        h48MenuItemActionPerformed(evt);
      }
    });
    delkaMenu.add(h48MenuItem);

    h168MenuItem.setText("jMenuItem1");
    h168MenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        h168MenuItemActionPerformed(evt);
      }
    });
    delkaMenu.add(h168MenuItem);

    popupMenu.add(delkaMenu);

    setBackground(new java.awt.Color(255, 255, 255));
    setPreferredSize(new java.awt.Dimension(600, 400));

    // Auto-binds popupMenu itself to this panel's componentPopupMenu property, so it becomes the
    // right-click menu once bindingGroup.bind() runs at the end.
    org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, popupMenu, org.jdesktop.beansbinding.ObjectProperty.create(), this, org.jdesktop.beansbinding.BeanProperty.create("componentPopupMenu"), "");
    bindingGroup.addBinding(binding);

    denPlusButton.setText(">>");
    denPlusButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        denPlusButtonActionPerformed(evt);
      }
    });

    denMinusButton.setText("<<");
    denMinusButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        denMinusButtonActionPerformed(evt);
      }
    });

    obdobiLabel.setFont(new java.awt.Font("Arial Black", java.awt.Font.BOLD, 18)); // NOI18N
    obdobiLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    obdobiLabel.setText("jLabel1");
    obdobiLabel.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(java.awt.event.MouseEvent evt) {
        obdobiLabelMouseClicked(evt);
      }
    });

    hodinaMinusButton.setText("<");
    hodinaMinusButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        hodinaMinusButtonActionPerformed(evt);
      }
    });

    hodinaPlusButton.setText(">");
    hodinaPlusButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        hodinaPlusButtonActionPerformed(evt);
      }
    });

    // A green opaque label; drawNow sets its bounds, visibility and tooltip.
    nowLine.setBackground(new java.awt.Color(0, 255, 0));
    nowLine.setOpaque(true);

    zvetsitButton.setText("+");
    zvetsitButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        zvetsitButtonActionPerformed(evt);
      }
    });

    zmensitButton.setText("-");
    zmensitButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        zmensitButtonActionPerformed(evt);
      }
    });

    cyklusPlusButton.setText(">>>");
    cyklusPlusButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cyklusPlusButtonActionPerformed(evt);
      }
    });

    cyklusMinusButton.setText("<<<");
    cyklusMinusButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cyklusMinusButtonActionPerformed(evt);
      }
    });

    // The top row holds the backward buttons, then obdobiLabel stretching to take the spare width,
    // then the forward buttons in mirrored order.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(cyklusMinusButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(hodinaMinusButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(denMinusButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(zmensitButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(obdobiLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(zvetsitButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(hodinaPlusButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(denPlusButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(cyklusPlusButton))
      .addGroup(layout.createSequentialGroup()
        .addComponent(nowLine, javax.swing.GroupLayout.PREFERRED_SIZE, 0, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addGap(0, 0, Short.MAX_VALUE))
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(obdobiLabel)
          .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(cyklusMinusButton)
            .addComponent(hodinaMinusButton)
            .addComponent(denMinusButton)
            .addComponent(zmensitButton))
          .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(denPlusButton)
            .addComponent(hodinaPlusButton)
            .addComponent(zvetsitButton)
            .addComponent(cyklusPlusButton)))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 159, Short.MAX_VALUE)
        .addComponent(nowLine))
    );

    bindingGroup.bind();
  }// </editor-fold>//GEN-END:initComponents

  /**
   * Shifts the window one day forward. The length is unchanged, so minuta stays valid. drawFlights
   * is called directly because validate rebuilds only on a size change.
   */
  private void denPlusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_denPlusButtonActionPerformed
    datum.add(GregorianCalendar.DATE,1);
    zacatek.add(GregorianCalendar.DATE,1);
    konec.add(GregorianCalendar.DATE,1);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_denPlusButtonActionPerformed

  /**
   * Shifts the window one day back, in the same order of calls as the day-forward handler.
   */
  private void denMinusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_denMinusButtonActionPerformed
    datum.add(GregorianCalendar.DATE,-1);
    zacatek.add(GregorianCalendar.DATE,-1);
    konec.add(GregorianCalendar.DATE,-1);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_denMinusButtonActionPerformed

  /**
   * Shifts the window one hour earlier, in the same order of calls as the day-forward handler.
   */
  private void hodinaMinusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_hodinaMinusButtonActionPerformed
    datum.add(GregorianCalendar.HOUR_OF_DAY,-1);
    zacatek.add(GregorianCalendar.HOUR_OF_DAY,-1);
    konec.add(GregorianCalendar.HOUR_OF_DAY,-1);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_hodinaMinusButtonActionPerformed

  /**
   * Shifts the window one hour later, in the same order of calls as the day-forward handler.
   */
  private void hodinaPlusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_hodinaPlusButtonActionPerformed
    datum.add(GregorianCalendar.HOUR_OF_DAY,1);
    zacatek.add(GregorianCalendar.HOUR_OF_DAY,1);
    konec.add(GregorianCalendar.HOUR_OF_DAY,1);
    drawFlights();
        this.repaint();
    this.validate();
  }//GEN-LAST:event_hodinaPlusButtonActionPerformed

  /**
   * Zooms in by trimming an hour off konec, down to 6 hours. minuta must be recomputed before
   * drawFlights because souradnice places the new labels with it. Example: 24 hours on 1451 px
   * gives 1.0 px per minute, and 23 hours gives 1440/1380 ≈ 1.04.
   */
  private void zvetsitButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_zvetsitButtonActionPerformed
    if (poc_hodin>6) {
      poc_hodin--;
      konec.add(GregorianCalendar.HOUR_OF_DAY,-1);
      minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
      drawFlights();
      this.repaint();
      this.validate();
    }
  }//GEN-LAST:event_zvetsitButtonActionPerformed

  /**
   * Zooms out by adding an hour to konec, up to 168 hours, recomputing minuta before rebuilding
   * for the same reason as zooming in.
   */
  private void zmensitButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_zmensitButtonActionPerformed
    if (poc_hodin<168) {
      poc_hodin++;
      konec.add(GregorianCalendar.HOUR_OF_DAY,1);
      minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
      drawFlights();
      this.repaint();
      this.validate();
    }
  }//GEN-LAST:event_zmensitButtonActionPerformed

  /**
   * Resets to a 24-hour window starting at zacatek passed through Methods.clearTime, keeping
   * poc_hodin in step with konec.
   */
  private void h24MenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_h24MenuItemActionPerformed
    poc_hodin = 24;
    Methods.clearTime(zacatek);
    konec.setTime(zacatek.getTime());
    konec.add(GregorianCalendar.HOUR_OF_DAY,24);
    minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_h24MenuItemActionPerformed

  /**
   * Day mode: only the day-shift buttons stay visible, then the 24-hour window is applied.
   */
  private void denMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_denMenuItemActionPerformed
    denPlusButton.setVisible(true);                                                
    denMinusButton.setVisible(true);
    hodinaMinusButton.setVisible(false);          
    hodinaPlusButton.setVisible(false);         
    zvetsitButton.setVisible(false);                   
    zmensitButton.setVisible(false);
    cyklusPlusButton.setVisible(false);                                                
    cyklusMinusButton.setVisible(false);
    h24MenuItemActionPerformed(null);                                              
  }//GEN-LAST:event_denMenuItemActionPerformed

  /**
   * Shows every button and keeps the current window.
   */
  private void kontinualniMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_kontinualniMenuItemActionPerformed
        hodinaMinusButton.setVisible(true);          
    hodinaPlusButton.setVisible(true);         
    zvetsitButton.setVisible(true);                   
    zmensitButton.setVisible(true);
    cyklusPlusButton.setVisible(true);                                                
    cyklusMinusButton.setVisible(true);
    denPlusButton.setVisible(true);                                                
    denMinusButton.setVisible(true);
  }//GEN-LAST:event_kontinualniMenuItemActionPerformed

  /**
   * Resets to a 48-hour window from zacatek passed through Methods.clearTime.
   */
  private void h48MenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_h48MenuItemActionPerformed
    poc_hodin = 48;
    Methods.clearTime(zacatek);
    konec.setTime(zacatek.getTime());
    konec.add(GregorianCalendar.HOUR_OF_DAY,48);
    minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_h48MenuItemActionPerformed

  /**
   * Resets to a 168-hour window from zacatek passed through Methods.clearTime.
   */
  private void h168MenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_h168MenuItemActionPerformed
    poc_hodin = 168;
    Methods.clearTime(zacatek);
    konec.setTime(zacatek.getTime());
    konec.add(GregorianCalendar.HOUR_OF_DAY,168);
    minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_h168MenuItemActionPerformed

  /**
   * Moves the window forward by its own length; a 48-hour window starting Monday 00:00 moves to
   * Wednesday 00:00.
   */
  private void cyklusPlusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cyklusPlusButtonActionPerformed
    datum.add(GregorianCalendar.HOUR_OF_DAY,poc_hodin);
    zacatek.add(GregorianCalendar.HOUR_OF_DAY,poc_hodin);
    konec.add(GregorianCalendar.HOUR_OF_DAY,poc_hodin);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_cyklusPlusButtonActionPerformed

  /**
   * Moves the window back by its own length poc_hodin.
   */
  private void cyklusMinusButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cyklusMinusButtonActionPerformed
    datum.add(GregorianCalendar.HOUR_OF_DAY,-poc_hodin);
    zacatek.add(GregorianCalendar.HOUR_OF_DAY,-poc_hodin);
    konec.add(GregorianCalendar.HOUR_OF_DAY,-poc_hodin);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_cyklusMinusButtonActionPerformed

  /**
   * Week mode: only the cycle buttons remain, so the window moves in whole weeks. The start goes
   * to Monday of its calendar week, where the first day of the week follows the Calendar's locale
   * setting, and the window spans 168 hours.
   */
  private void tydenMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tydenMenuItemActionPerformed
    hodinaMinusButton.setVisible(false);          
    hodinaPlusButton.setVisible(false);         
    zvetsitButton.setVisible(false);                   
    zmensitButton.setVisible(false);
    denPlusButton.setVisible(false);                                                
    denMinusButton.setVisible(false);
    cyklusPlusButton.setVisible(true);                                                
    cyklusMinusButton.setVisible(true);
    poc_hodin = 168;
    Methods.clearTime(zacatek);
    zacatek.set(GregorianCalendar.DAY_OF_WEEK, GregorianCalendar.MONDAY);
    konec.setTime(zacatek.getTime());
    konec.add(GregorianCalendar.HOUR_OF_DAY,168);
    minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_tydenMenuItemActionPerformed

  /**
   * A double-click jumps to today: zacatek becomes the current date passed through
   * Methods.clearTime, and the window keeps its length poc_hodin. Single clicks do nothing.
   */
  private void obdobiLabelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_obdobiLabelMouseClicked
    if (evt.getClickCount()==2){
      zacatek.setTime(Methods.clearTime(Calendar.getInstance()).getTime());
      konec.setTime(zacatek.getTime());
      konec.add(Calendar.HOUR_OF_DAY, poc_hodin);
      drawFlights();
      this.repaint();
      this.validate();
    }
  }//GEN-LAST:event_obdobiLabelMouseClicked

  /**
   * Shift mode: the same toolbar as day mode, then a 16-hour window from 06:00, so 06:00 to 22:00
   * of zacatek's day.
   */
  private void smenaMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_smenaMenuItemActionPerformed
    denPlusButton.setVisible(true);                                                
    denMinusButton.setVisible(true);
    hodinaMinusButton.setVisible(false);          
    hodinaPlusButton.setVisible(false);         
    zvetsitButton.setVisible(false);                   
    zmensitButton.setVisible(false);
    cyklusPlusButton.setVisible(false);                                                
    cyklusMinusButton.setVisible(false);
    h24MenuItemActionPerformed(null);                                              

    poc_hodin = 16;
    Methods.clearTime(zacatek);
    zacatek.add(GregorianCalendar.HOUR_OF_DAY, 6);
    konec.setTime(zacatek.getTime());
    konec.add(GregorianCalendar.HOUR_OF_DAY,poc_hodin);
    minuta=(double)(getWidth()-1-nula-nula)/Methods.minDiff(konec, zacatek);
    drawFlights();
    this.repaint();
    this.validate();
  }//GEN-LAST:event_smenaMenuItemActionPerformed

  // Variables declaration//GEN-BEGIN:variables
  private javax.swing.ButtonGroup zobrazeniGroup;
  private javax.swing.JButton cyklusMinusButton;
  private javax.swing.JButton cyklusPlusButton;
  private javax.swing.JRadioButtonMenuItem denMenuItem;
  private javax.swing.JButton hodinaMinusButton;
  private javax.swing.JButton denPlusButton;
  private javax.swing.JMenuItem h168MenuItem;
  private javax.swing.JMenuItem h24MenuItem;
  private javax.swing.JMenuItem h48MenuItem;
  private javax.swing.JButton denMinusButton;
  private javax.swing.JButton hodinaPlusButton;
  private javax.swing.JButton zvetsitButton;
  private javax.swing.JButton zmensitButton;
  private javax.swing.JLabel obdobiLabel;
  private javax.swing.JMenu delkaMenu;
  private javax.swing.JPopupMenu popupMenu;
  private javax.swing.JRadioButtonMenuItem kontinualniMenuItem;
  private javax.swing.JLabel nowLine;
  private javax.swing.JRadioButtonMenuItem smenaMenuItem;
  private javax.swing.JRadioButtonMenuItem tydenMenuItem;
  private javax.swing.JMenu zobrazeniMenu;
  private org.jdesktop.beansbinding.BindingGroup bindingGroup;
  // End of variables declaration//GEN-END:variables
}
