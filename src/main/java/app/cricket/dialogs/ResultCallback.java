/*
 * Single callback receiving one boolean outcome, named buy.
 */
package app.cricket.dialogs;

public interface ResultCallback { void onResult(boolean buy); }
