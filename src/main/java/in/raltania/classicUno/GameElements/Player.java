/*
 * Declares an empty player type with only the default constructor.
 */
package in.raltania.classicUno.GameElements;

public class Player {
}
