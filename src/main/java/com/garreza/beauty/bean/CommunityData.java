package com.garreza.beauty.bean;

/**
 * Row of the community list; no member is read.
 */
public class CommunityData {
}
