/*
 * Empty fence interface implementation with no state and no behaviour.
 */
package com.nortevex.domain.fence.impl;

import com.nortevex.domain.fence.Dfence;

public class DfenceImpl  implements Dfence{

}
