/*
 * Fixed holder of three values of any types, read back by position; the references never change
 * once built.
 */
package com.zenritia.dianxin.library.javatuples;

/**
 * Three values held together.
 */
public final class Triplet<A, B, C> {

  private final A val0;
  private final B val1;
  private final C val2;

  public Triplet(A value0, B value1, C value2) {
    val0 = value0;
    val1 = value1;
    val2 = value2;
  }

  public static <A, B, C> Triplet<A, B, C> with(A value0, B value1, C value2) {
    return new Triplet<>(value0, value1, value2);
  }

  public A getValue0() {
    return val0;
  }

  public B getValue1() {
    return val1;
  }

  public C getValue2() {
    return val2;
  }

  @Override
  public String toString() {
    // Null values print as null, for example [a, 1, null].
    return "[" + val0 + ", " + val1 + ", " + val2 + "]";
  }
}
