package com.fenbevik.cocktail;

/**
 * A TableMap over the data frame's model, kept by AppDataFrame for sorting.
 */
public class TableSorter extends TableMap {
}
