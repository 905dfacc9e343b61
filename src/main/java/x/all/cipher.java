/*
 * Declares an empty package-private class with no fields or methods.
 */
package x.all;

class cipher {
}
