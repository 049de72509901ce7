/*
 * Empty final class that declares no constants, fields or methods.
 */
package app.binding;

public final class Constants {}
