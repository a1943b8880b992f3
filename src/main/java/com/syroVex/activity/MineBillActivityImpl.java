/*
 * A subclass of MineBillActivity that adds no members of its own.
 */
package com.syroVex.activity;

public class MineBillActivityImpl extends MineBillActivity {
}
