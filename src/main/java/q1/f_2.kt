/*
 * The primitive class the registry's constructors are keyed with.
 */
package q1

class f_2
