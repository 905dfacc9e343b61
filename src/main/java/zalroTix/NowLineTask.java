package zalroTix;

import java.util.TimerTask;

/**
 * Thread na kreslení linie reálného času v grafu
 */

public class NowLineTask extends TimerTask{
    
    /**
     * GraficPanel do kterého se kreslí
     */
    private GrafPanel gr;
    
    /**
     * Vytvoří daný thread, neinicializuje ho.
     * @param gr graficpanel do kterého se kreslí
     */
    public NowLineTask(GrafPanel gr) {
        this.gr = gr;
    }
    
    /**
     * Volá metodu drawNow v daném grafickém panelu
     */
    @Override
    public void run() {        
        // Runs on the Timer's background thread, not on the thread that scheduled the task.
        gr.drawNow();
    }
}
