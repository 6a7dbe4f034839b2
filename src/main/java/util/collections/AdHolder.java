/*
 * One-field box whose value a listener can read and replace while its creator holds the same box.
 */
package util.collections;

/** A mutable holder shared between a screen and its listeners (the ad loader, a list row's model). */
public final class AdHolder {
   public Object value;
}
