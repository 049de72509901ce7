package com.dalveno.generic.response;

/**
 * One page of institutes, with paging from BaseListResponseData.
 */
public class InstituteListResponseData extends BaseListResponseData {
}
