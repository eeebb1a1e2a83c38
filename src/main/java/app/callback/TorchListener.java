/*
 * Receives the torch's new state, where true means on.
 */
package app.callback;

/**
 * Told when the QR reader's torch is switched on or off.
 */
public interface TorchListener {
	void onToggle(boolean enable);
}
