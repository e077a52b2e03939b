/*
 * Declares an empty class with no fields or methods.
 */
package co.galretra.hongmi.entity;

public class Placeholder {
}
