/*
 * Declares an empty public class with no fields or methods.
 */
package taldaza;

public class opaFile {
}
