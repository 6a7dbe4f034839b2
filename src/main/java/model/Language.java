/*
 * Plain holder pairing a display name with a locale code; both fields are null until set.
 */
package model;

/**
 * One entry of the language list: the name shown and the locale code applied when it is chosen.
 */
public final class Language {
   public String name;
   public String code;
}
