/*
 * Declares an empty final class with no fields or methods.
 */
package flc.ast;

public final class R$styleable {}
