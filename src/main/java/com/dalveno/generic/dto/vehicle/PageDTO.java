package com.dalveno.generic.dto.vehicle;

import java.io.Serializable;

/**
 * Paging details sent beside a list under "page".
 */
public class PageDTO implements Serializable {
}
