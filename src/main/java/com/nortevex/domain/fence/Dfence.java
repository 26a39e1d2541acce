/*
 * Empty fence domain interface; it declares no methods to implement.
 */
package com.nortevex.domain.fence;

public interface Dfence {
}
