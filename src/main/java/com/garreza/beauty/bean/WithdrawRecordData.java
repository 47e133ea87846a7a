package com.garreza.beauty.bean;

/**
 * Row of the withdraw record list; no member is read.
 */
public class WithdrawRecordData {
}
