package statePackage;

/**
 * Stav letu v příletové (StavARR) nebo ve startovací (StavDEP) oblasti
 */
public interface State {
}
