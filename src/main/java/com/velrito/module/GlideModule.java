/*
 * Declares a subclass of a_2 that adds no fields or methods.
 */
package com.velrito.module;

import i2.a_2;

public class GlideModule extends a_2 {
}
