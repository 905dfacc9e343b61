package drasaNex;

import databazePackage.DBClass;

import altaVel.Destinace;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import loggerPackage.Log;

import spolecnostPackage.Spolecnost;

import statePackage.State;

import x.all.Methods;
import x.nepouzite.TypLetadla;

/**
 * Objekt let reprezentuje záznamy o letech pro další užití programem
 */
public class Let extends DBClass {

    /**
     * **************************************************************
     * PROMĚNNÉ * *** ABY BYLY INICIALIZOVANÉ, MUSÍ SE POUŽÍT METODA *** *
     * findById() nebo findByDate()
     * ****************************************************************
     */
    /**
     * ID letu
     */
    private int id;
    
    /**
     * next() never loads this field and only setOriginal() changes it, so every flight read from
     * the database keeps false.
     */
    private boolean original;
    /**
     * Číslo přistávajícího letu
     */
    private String cisloA;
    /**
     * Číslo odlétajícího letu
     */
    private String cisloD;
    /**
     * Spolecnost zastupující let
     */
    private Spolecnost spol = new Spolecnost();
    /**
     * Zastoupení typu letadla a informací s ním spojených
     */
    private TypLetadla letadlo = new TypLetadla();
    /**
     * Plánovaný čas příletu letadla
     */
    private Calendar STA = new GregorianCalendar();
    /**
     * Plánovaný čas odletu letadla
     */
    private Calendar STD = new GregorianCalendar();
    /**
     * Aktuální čas příletu letadla
     */
    private Calendar RTA = new GregorianCalendar();
    /**
     * Aktuální čas odletu letadla
     */
    private Calendar RTD = new GregorianCalendar();
    /**
     * Odhadovaný čas přiletu letadla
     */
    private Calendar ETA = new GregorianCalendar();
    /**
     * Odhadování čas odletu letadla
     */
    private Calendar ETD = new GregorianCalendar();
    /**
     * Čas sešlápnutí letadla v případě času příletu nebo zvednutí letadla v
     * případě času odletu
     */
    private Calendar spalky;
    /**
     * Čas pohybu zavazadel, uprázdní se v případě vyložení nakladu. Jestliže se
     * hodnota nerovná hodnotě spalků nastala závada.
     */
    private Calendar pohyb;
    /**
     * Hodnota true znamená, že je let potvrzen
     */
    private boolean conf;
    /**
     * Stav v příletové oblasti
     */
    private State stavARR;
    /**
     * Stav ve startovací oblasti
     */
    private State stavDEP;
    /**
     * Destinace PŘÍLETU
     */
    private Destinace destARR = new Destinace();
    /**
     * Destinace MEZIPŘISTÁNÍ
     */
    private Destinace destVIA = new Destinace();
    /**
     * Destinace ODLETU
     */
    private Destinace destDEP = new Destinace();
    /**
     * Objektová reprezentace enumu, logická hondnota zda je potřeba letišní
     * palivo
     */
    private Boolean palivo = null;
    /**
     * Objektová reprezentace enumu, logická hondnota zda je potřeba letištní
     * gpu
     */
    private Boolean gpu = null;
    /**
     * Objektová reprezentace enumu, logická hondnota zda je potřeba letištní
     * schody
     */
    private Boolean schody = null;
    /**
     * Objektová reprezentace enumu, logická hondnota zda je potřeba letištní
     * vysokozdvih
     */
    private Boolean vysokozdvih = null;    
    /**
     * Hodnota grafu, true pokud jde o pravidelné lety
     */
    private Boolean PAXa = null;
    /**
     * Hodnota grafu, true pokud jde o pravidelné lety, při typu rot false
     */
    private Boolean PAXd = null;
    /**
     * Hodnota grafu, true pokud jde o nakládku při příletu
     */
    private Boolean CGOa = null;
    /**
     * Hodnota grafu, true pokud jde o nakládku při odletu
     */
    private Boolean CGOd = null;
    /**
     * Počet dospělých pro na příletu
     */
    private int paxYA;
    /**
     * Počet dospělých pro na odletu
     */
    private int paxYD;
    /**
     * Počet celkem letu
     */
    private int paxYT;
    /**
     * Počet dětí a infantů letu
     */
    private int infYA;
    /**
     * Počet dětí a infantů při odletu
     */
    private int infYD;
    /**
     * Počet celkem letu
     */
    private int infYT;
    /**
     * Počet dospělých pro na příletu
     */
    private int paxCA;
    /**
     * Počet dospělých pro na odletu
     */
    private int paxCD;
    /**
     * Počet celkem letu
     */
    private int paxCT;
    /**
     * Počet dětí a infantů letu
     */
    private int infCA;
    /**
     * Počet dětí a infantů při odletu
     */
    private int infCD;
    /**
     * Počet celkem letu
     */
    private int infCT;
    /**
     * Množství nakládky při příletu
     */
    private int cgoAmnozstvi;
    /**
     * Množství nakládky při odletu
     */
    private int cgoDmnozstvi;
    /**
     * Čas očekávané nakládky převzaté z kódu
     */
    private Calendar CIT = new GregorianCalendar();
    /**
     * Čas odeslané nakládky zadaný v agendě odeslané nakládky
     */
    private Calendar BDT = new GregorianCalendar();
    /**
     * Poznámka k letu
     */
    private String poznamka;

    public boolean add() {
        return false;
    }

    @Override
    public boolean findAll() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * vytvoří let z databáze podle ID
     *
     * @param id
     * @return
     */
    @Override
    public boolean findById(int id) {
        try {
            // The id is an int, so only digits can reach the query text.
            query = "SELECT * FROM `let` where `id` = '" + id + "'";
            rs = st.executeQuery(query);
            // On true the matching row is already loaded into this object; false means no such row
            // or an SQL error.
            return next();
        } catch (SQLException ex) {
            Log.log("State.FindByDate()", query, ex);
            return false;
        }
    }

    /**
     * vytvoří a inicializuje všechny lety zadaného dne, pokud ještě neodlítly a
     * už by mely přistát
     *
     * @param d s datumem
     * @return
     */
    public boolean findByDate(Calendar d) {
        try {
            // datum1 is the given day and datum2 the following day, both rendered by Methods.ymd,
            // so the window is that one day.
            String datum1 = Methods.ymd(d);
            String datum2 = Methods.ymd(Methods.zitra(d));
            // A flight is selected when any arrival time (ETA, STA, RTA or CIT) is no later than
            // datum2 and any departure time (ETD, STD or RTD) is after datum1. By SQL rules a NULL
            // column never satisfies a comparison, so a row whose three departure times are all
            // NULL is never selected. Because the conditions are joined by OR, one matching time
            // is enough even if the others fall outside the window.
            query = "SELECT * FROM `let` where (`ETA` <= '" + datum2 + "'"
                    + " or `STA` <= '" + datum2 + "'"
                    + " or `RTA` <= '" + datum2 + "'"
                    + " or `CIT` <= '" + datum2 + "')"
                    + " and (`ETD` > '" + datum1 + "'"
                    + " or `STD` > '" + datum1 + "'"
                    + " or `RTD` > '" + datum1 + "')";
            rs = st.executeQuery(query);
            // The first matching flight is already loaded when this returns true, so the caller
            // must read it before calling next() again or it is skipped.
            return next();
        } catch (SQLException ex) {
            Log.log("State.FindByDate()", query, ex);
            return false;
        }
    }

    /**
     * Vytvoří a inicializuje všechni lety mezi dvěmi daty
     *
     * @param c1
     * @param c2
     * @return
     */
    public boolean findByDates(Calendar c1, Calendar c2) {
        try {
            // Minute precision through Methods.ymdhm, so the window can be any span rather than
            // whole days.
            String datum1 = Methods.ymdhm(c1);
            String datum2 = Methods.ymdhm(c2);
            // Same selection rule as findByDate, with c1 as the lower bound for departures and c2
            // as the upper bound for arrivals.
            query = "SELECT * FROM `let` where (`ETA` <= '" + datum2 + "'"
                    + " or `STA` <= '" + datum2 + "'"
                    + " or `RTA` <= '" + datum2 + "'"
                    + " or `CIT` <= '" + datum2 + "')"
                    + " and (`ETD` > '" + datum1 + "'"
                    + " or `STD` > '" + datum1 + "'"
                    + " or `RTD` > '" + datum1 + "')";
            rs = st.executeQuery(query);
            return next();
        } catch (SQLException ex) {
            Log.log("State.FindByDate()", query, ex);
            return false;
        }
    }

    /**
     * Přechází mezi lety vytvořenými metodou, obsluhuje informace o letu.
     *
     * @return
     */
    @Override
    public boolean next() {
        try {
            // Checking isLast() first stops the cursor on the last row instead of moving past it.
            // On an empty result isLast() is false and rs.next() then returns false.
            if (rs.isLast() || !rs.next()) {
                return false;
            }
            // Columns are read by position, so this depends on the column order of the `let`
            // table. Columns 2, 6 and 7 are skipped.
            this.id = rs.getInt(1);
            this.cisloA = rs.getString(3);
            this.cisloD = rs.getString(4);
            // These calls reload the objects currently held in the fields, so an object passed in
            // earlier through setSpol or setDest* is overwritten with this row's data.
            this.spol.findById(rs.getInt(5));
            this.destARR.findById(rs.getInt(8));
            this.destVIA.findById(rs.getInt(9));
            this.destDEP.findById(rs.getInt(10));
            // STA and STD are changed in place, so a Calendar obtained earlier from getSTA() or
            // getSTD() also shows the new row.
            this.STA.setTime(rs.getTimestamp(11));
            this.STD.setTime(rs.getTimestamp(12));
            // These fields get new objects, or null for an empty column, so references taken
            // before this call keep the previous row's values.
            this.RTA = cas(rs.getTimestamp(13));
            this.RTD = cas(rs.getTimestamp(14));
            this.conf = rs.getBoolean(15);
            this.ETA = cas(rs.getTimestamp(16));
            this.ETD = cas(rs.getTimestamp(17));
            // A SQL NULL stays null, which keeps a third, unknown state beside true and false. The
            // cast requires the driver to return Boolean for these columns.
            this.palivo = (Boolean) rs.getObject(18);
            this.schody = (Boolean) rs.getObject(19);
            this.gpu = (Boolean) rs.getObject(20);
            this.vysokozdvih = (Boolean) rs.getObject(21);
            this.PAXa = (Boolean) rs.getObject(22);
            this.PAXd = (Boolean) rs.getObject(23);
            this.CGOa = (Boolean) rs.getObject(24);
            this.CGOd = (Boolean) rs.getObject(25);
            this.CIT = cas(rs.getTimestamp(26));
            this.BDT = cas(rs.getTimestamp(27));
            // Reset first so that an empty column does not keep the previous row's time.
            spalky = null;
            pohyb = null;
            if (rs.getTimestamp(28) != null) {
                spalky = new GregorianCalendar();
                spalky.setTime(rs.getTimestamp(28));
            }
            if (rs.getTimestamp(29) != null) {
                pohyb = new GregorianCalendar();
                pohyb.setTime(rs.getTimestamp(29));
            }
            // In the table the counts come in the order arrival, total, departure (for example 30,
            // 31, 32), which differs from the order of the fields. A NULL count is read as 0.
            this.paxYA = rs.getInt(30);
            this.paxYT = rs.getInt(31);
            this.paxYD = rs.getInt(32);
            this.infYA = rs.getInt(33);
            this.infYT = rs.getInt(34);
            this.infYD = rs.getInt(35);
            this.paxCA = rs.getInt(36);
            this.paxCT = rs.getInt(37);
            this.paxCD = rs.getInt(38);
            this.infCA = rs.getInt(39);
            this.infCT = rs.getInt(40);
            this.infCD = rs.getInt(41);
            this.cgoAmnozstvi = rs.getInt(42);
            this.cgoDmnozstvi = rs.getInt(43);
            this.poznamka = rs.getString(44);
            return true;
        } catch (SQLException ex) {
            // If the error occurs midway, fields already assigned hold this row's values and the
            // rest still hold the previous row's.
            Log.log("State.next()", query, ex);
            return false;
        }
    }

    /**
     * Převede čas z databáze, prázdný čas (např. let ještě nepřistál) na null
     */
    private static Calendar cas(Timestamp t) {
        // Each call returns a new Calendar, so results never share state.
        if (t == null) {
            return null;
        }
        Calendar c = new GregorianCalendar();
        c.setTime(t);
        return c;
    }

    /**
     * Formátuje let na textový statický řetězec
     *
     * @return Text s hlavními informace o letu
     */
    @Override
    public String toString() {
        // When STA is null the text shows "null" in place of the time.
        String sta = null;
        if (STA != null) {
            sta = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(STA.getTime());
        }
        // The schody value (true, false or null) follows the time with no separator.
        return cisloA + " / " + cisloD + " : " + sta + schody;
    }
    /******************************************************************************************************************************* *
     * GET and SET
	 *
     *******************************************************************************************************************************/

    @Override
    public boolean equals(Object l){
        // Only the id is compared, so any two flights that were never loaded (id 0) are equal.
        if (l instanceof Let && l != null)
            return ((Let)l).getId() == id;
        else
            return false;
    }
    /**
     * @return vrátí spolecnost ohlašujici let
     */
    public Spolecnost getSpol() {
        return spol;
    }

    /**
     * @param spol nastaví spolecnost
     */
    public void setSpol(Spolecnost spol) {
        // The next findById or next() call overwrites the contents of the object passed here.
        this.spol = spol;
    }

    /**
     * @return vrátí destinaci příletu
     */
    public Destinace getDestARR() {
        return destARR;
    }

    /**
     * @param destARR nastaví cíl příletu
     */
    public void setDestARR(Destinace destARR) {
        this.destARR = destARR;
    }

    /**
     * @return vrátí cíl odletu
     */
    public Destinace getDestDEP() {
        return destDEP;
    }

    /**
     * @param destDEP nastaví cíl odletu
     */
    public void setDestDEP(Destinace destDEP) {
        this.destDEP = destDEP;
    }

    /**
     * @return vrátí cíl mezipřistání
     */
    public Destinace getDestVIA() {
        return destVIA;
    }

    /**
     * @param destVIA nastaví cíl mezipřistání
     */
    public void setDestVIA(Destinace destVIA) {
        this.destVIA = destVIA;
    }

    /**
     * @return vrátí stav z příletové oblasti
     */
    public State getStavARR() {
        // next() never sets this field; it is null until setStavARR() is called.
        return stavARR;
    }

    /**
     * @param stavARR nastaví stav pro příletovou oblast
     */
    public void setStavARR(State stavARR) {
        this.stavARR = stavARR;
    }

    /**
     * @return vrátí stav odletové oblasti
     */
    public State getStavDEP() {
        return stavDEP;
    }

    /**
     * @param stavDEP nastaví stav pro odletovou oblast
     */
    public void setStavDEP(State stavDEP) {
        this.stavDEP = stavDEP;
    }

    /**
     * @return vrátí plánovaný čas příletu
     */
    public Calendar getSTA() {
        // Returns the internal Calendar itself. Changing it changes this flight, and next()
        // changes it in place.
        return STA;
    }

    /**
     * @param STA nastaví plánovaný čas příletu
     */
    public void setSTA(Calendar STA) {
        this.STA = STA;
    }

    /**
     * @return vrátí plánovaný čas odletu
     */
    public Calendar getSTD() {
        return STD;
    }

    /**
     * @param STD nastaví plánovaný čas odletu
     */
    public void setSTD(Calendar STD) {
        this.STD = STD;
    }

    /**
     * @return vrátí čas příletu ze zprávy
     */
    public Calendar getRTA() {
        // Starts as a Calendar for the construction time, but becomes null after next() when the
        // column is empty.
        return RTA;
    }

    /**
     * @param RTA nastaví čas příletu odeslaný ve zprávě
     */
    public void setRTA(Calendar RTA) {
        this.RTA = RTA;
    }

    /**
     * @return vrátí čas odletu ve zprávě, kdy je letadlo připraveno k odletu
     */
    public Calendar getRTD() {
        return RTD;
    }

    /**
     * @param RTD nastaví čas odletu odeslaný ve zpráve
     */
    public void setRTD(Calendar RTD) {
        this.RTD = RTD;
    }

    /**
     * @return vrátí odhadovaný čas přidletu
     */
    public Calendar getETA() {
        return ETA;
    }

    /**
     * @param ETA nastaví odhadovaný čas příletu
     */
    public void setETA(Calendar ETA) {
        this.ETA = ETA;
    }

    /**
     * @return vrátí odhadovaný čas odletu
     */
    public Calendar getETD() {
        return ETD;
    }

    /**
     * @param ETD nastaví odhadovaný čas odletu
     */
    public void setETD(Calendar ETD) {
        this.ETD = ETD;
    }

    /**
     * @return vrátí, zda je let potvrzen
     */
    public boolean getConf() {
        return conf;
    }

    /**
     * @param conf nastaví, zda je let potbrzen
     */
    public void setConf(boolean conf) {
        this.conf = conf;
    }

    /**
     * null means the value is unknown, not false.
     */
    public Boolean getCGOa() {
        return CGOa;
    }

    /**
     * @param CGOa nastaví letiště k sledování nakládky při příletu
     */
    public void setCGOa(Boolean CGOa) {
        this.CGOa = CGOa;
    }

    /**
     * @return vrátí letiště k sledování nakládky při odletu
     */
    public Boolean getCGOd() {
        return CGOd;
    }

    /**
     * @param CGOd nastaví letiště k sledování nakládky při odletu
     */
    public void setCGOd(Boolean CGOd) {
        this.CGOd = CGOd;
    }

    /**
     * @return vrátí ID letu
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * @param id ID letu
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return vrátí hodnotu indikující pravidelný let při příletu
     */
    public Boolean getPAXa() {
        return PAXa;
    }

    /**
     * @param PAXa nastaví hodnotu indikující pravidelný let
     */
    public void setPAXa(Boolean PAXa) {
        this.PAXa = PAXa;
    }

    /**
     * @return vrátí hodnotu indikující pravidelný let při odletu
     */
    public Boolean getPAXd() {
        return PAXd;
    }

    /**
     * @param PAXd nastaví hodnotu indikující pravidelný let
     */
    public void setPAXd(Boolean PAXd) {
        this.PAXd = PAXd;
    }

    /**
     * @return číslo příletu
     */
    public String getCisloA() {
        return cisloA;
    }

    /**
     * @param cisloA nastaví číslo příletu
     */
    public void setCisloA(String cisloA) {
        this.cisloA = cisloA;
    }

    /**
     * @return vrátí číslo odletu
     */
    public String getCisloD() {
        return cisloD;
    }

    /**
     * @param cisloD nastaví číslo odletu
     */
    public void setCisloD(String cisloD) {
        this.cisloD = cisloD;
    }

    /**
     * @return vrátí čas očekávání nakládky z kódu letu
     */
    public Calendar getCIT() {
        return CIT;
    }

    /**
     * @param CIT nastaví čas očekávání nakládky z kódu letu
     */
    public void setCIT(Calendar CIT) {
        this.CIT = CIT;
    }

    /**
     * @return vrátí čas odeslání nakládky
     */
    public Calendar getBDT() {
        return BDT;
    }

    /**
     * @param BDT nastaví čas odeslání nakládky
     */
    public void setBDT(Calendar BDT) {
        this.BDT = BDT;
    }

    /**
     * @return vrátí true pokud je potřeba GPU
     */
    public Boolean getGpu() {
        return gpu;
    }

    /**
     * @param gpu nastaví potřebu GPU
     */
    public void setGpu(Boolean gpu) {
        this.gpu = gpu;
    }

    /**
     * @return vrátí letadlo letu
     */
    public TypLetadla getLetadlo() {
        // next() never loads the aircraft, so this is only what setLetadlo() or the constructor
        // put here.
        return letadlo;
    }

    /**
     * @param letadlo nastaví letadlo letu
     */
    public void setLetadlo(TypLetadla letadlo) {
        this.letadlo = letadlo;
    }

    /**
     * @return Vrátí, zda je pravidelný
     */
    public boolean isOriginal() {
        return original;
    }

    /**
     * Nastaví zda je let pravidelný zda se váže k pravidelnému letu nebo je
     * nepravidelný
     * @param original
     */
    public void setOriginal(boolean original) {
        this.original = original;
    }

    /**
     * @return vrátu potřebu paliva
     */
    public Boolean getPalivo() {
        return palivo;
    }

    /**
     * @param palivo nastaví potřebu paliva
     */
    public void setPalivo(Boolean palivo) {
        this.palivo = palivo;
    }

    /**
     * @return vrátí potřebu schodů
     */
    public Boolean getSchody() {
        return schody;
    }

    /**
     * @param schody nastaví potřebu schodů
     */
    public void setSchody(Boolean schody) {
        this.schody = schody;
    }

    /**
     * @return vrátí potřebu vysokozdviš
     */
    public Boolean getVysokozdvih() {
        return vysokozdvih;
    }

    /**
     * @param vysokozdvih nastaví vysokozdvih
     */
    public void setVysokozdvih(Boolean vysokozdvih) {
        this.vysokozdvih = vysokozdvih;
    }

    /**
     * @return vrátí poznámku k letu
     */
    public String getPoznamka() {
        return poznamka;
    }

    /**
     * @param poznamka nastaví poznámku
     */
    public void setPoznamka(String poznamka) {
        this.poznamka = poznamka;
    }

    /**
     * Vrátí počet dospělých cestujících při příletu
     *
     * @return
     */
    public int getPaxYA() {
        return paxYA;
    }

    /**
     * Nastaví počet dospělých cestujících při příletu
     *
     * @param paxYA
     */
    public void setPaxYA(int paxYA) {
        this.paxYA = paxYA;
    }

    /**
     * Vrátí počet dospělých cestujících při odletu
     *
     * @return
     */
    public int getPaxYD() {
        return paxYD;
    }

    /**
     * Nastaví počet dospělých při odletu
     *
     * @param paxYD
     */
    public void setPaxYD(int paxYD) {
        this.paxYD = paxYD;
    }

    /**
     * Vrátí celkový počet dospělých včetně přestupujících
     *
     * @return
     */
    public int getPaxYT() {
        return paxYT;
    }

    /**
     * Nastaví celkový počet dospělých
     *
     * @param paxYT
     */
    public void setPaxYT(int paxYT) {
        this.paxYT = paxYT;
    }

    /**
     * Vrátí počet dětí při příletu
     *
     * @return
     */
    public int getInfYA() {
        return infYA;
    }

    /**
     * Nastaví počet dětí při příletu
     *
     * @param infYA
     */
    public void setInfYA(int infYA) {
        this.infYA = infYA;
    }

    /**
     * Vrátí počet dětí při odletu
     *
     * @return
     */
    public int getInfYD() {
        return infYD;
    }

    /**
     * Nastaví počet dětí při odletu
     *
     * @param infYD
     */
    public void setInfYD(int infYD) {
        this.infYD = infYD;
    }

    /**
     * Vrátí celkový počet dětí
     *
     * @return
     */
    public int getInfYT() {
        return infYT;
    }

    /**
     * Nastaví celkový počet dětí
     *
     * @param infYT
     */
    public void setInfYT(int infYT) {
        this.infYT = infYT;
    }

    /**
     * Vrátí počet business třídy při příletu
     *
     * @return
     */
    public int getPaxCA() {
        return paxCA;
    }

    /**
     * Nastaví počet business třídy při příletu
     *
     * @param paxCA
     */
    public void setPaxCA(int paxCA) {
        this.paxCA = paxCA;
    }

    /**
     * Vrátí počet business třídy při odletu
     *
     * @return
     */
    public int getPaxCD() {
        return paxCD;
    }

    /**
     * Nastaví počet business třídy při odletu
     *
     * @param paxCD
     */
    public void setPaxCD(int paxCD) {
        this.paxCD = paxCD;
    }

    /**
     * Vrátí celkový počet business třídy
     *
     * @return
     */
    public int getPaxCT() {
        return paxCT;
    }

    /**
     * Nastaví celkový počet business třídy
     *
     * @param paxCT
     */
    public void setPaxCT(int paxCT) {
        this.paxCT = paxCT;
    }

    /**
     * Vrátí počet batoliat při příletu
     *
     * @return
     */
    public int getInfCA() {
        return infCA;
    }

    /**
     * Nastaví počet batoliat při příletu
     *
     * @param infCA
     */
    public void setInfCA(int infCA) {
        this.infCA = infCA;
    }

    /**
     * Vrátí počet batoliat při odletu
     *
     * @return
     */
    public int getInfCD() {
        return infCD;
    }

    /**
     * Nastaví počet batoliat při odletu
     *
     * @param infCD
     */
    public void setInfCD(int infCD) {
        this.infCD = infCD;
    }

    /**
     * Vrátí celkový počet batoliat pro příšlušný let
     *
     * @return
     */
    public int getInfCT() {
        return infCT;
    }

    /**
     * Nastaví celkový počet batoliat letu
     *
     * @param infCT
     */
    public void setInfCT(int infCT) {
        this.infCT = infCT;
    }

    /**
     * Vrací množství nakládky při příletu
     *
     * @return
     */
    public int getCgoAmnozstvi() {
        return cgoAmnozstvi;
    }

    /**
     * Nastaví množství nakládky při příletu
     *
     * @param cgoAmnozstvi
     */
    public void setCgoAmnozstvi(int cgoAmnozstvi) {
        this.cgoAmnozstvi = cgoAmnozstvi;
    }

    /**
     * Vrátí množství nakládky při odletu
     *
     * @return
     */
    public int getCgoDmnozstvi() {
        return cgoDmnozstvi;
    }

    /**
     * Nastaví množství nakládky při odletu
     *
     * @param cgoDmnozstvi
     */
    public void setCgoDmnozstvi(int cgoDmnozstvi) {
        this.cgoDmnozstvi = cgoDmnozstvi;
    }

    /**
     * @return vrátí čas sešlápnutí
     */
    public Calendar getSpalky() {
        // null until a row with a value is loaded or setSpalky() is called.
        return spalky;
    }

    /**
     * @param spalky nastaví čas sešlápnutí
     */
    public void setSpalky(Calendar spalky) {
        this.spalky = spalky;
    }

    /**
     * @return vrátí čas pohybu zavazadel
     */
    public Calendar getPohyb() {
        return pohyb;
    }

    /**
     * @param pohyb nastaví čas pohybu zavazadel
     */
    public void setPohyb(Calendar pohyb) {
        this.pohyb = pohyb;
    }
}
