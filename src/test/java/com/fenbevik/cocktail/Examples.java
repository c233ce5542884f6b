/*
 * Holds the orders model and its data as text and writes both into a test directory. The model's
 * Header names orders.dat as its source, with two rows and two columns, Code as STRING and Qty as
 * INT. The data file carries the rows A1/5 and B2/7 under the data name Orders.
 */
package com.fenbevik.cocktail;

import java.nio.file.Files;
import java.nio.file.Path;

/** Test data: the orders model and its data, as the parsers accept them. */
class Examples {
    static final String ORDERS_DML = "<AppDoc>\n<DataFrame Name=\"Orders\">\n"
        + " <Header Source=\"orders.dat\" Text=\"Orders\" RowCount=\"2\" ColCount=\"2\" DataSource=\"Xml\">\n </Header>\n"
        + " <Detail>\n"
        + "  <ColumnName Name=\"Code\" Text=\"Code\" Width=\"80\" UI=\"Text\" ColumnType=\"Data\" DataType=\"STRING\">\n  </ColumnName>\n"
        + "  <ColumnName Name=\"Qty\" Text=\"Qty\" Width=\"60\" UI=\"Text\" ColumnType=\"Data\" DataType=\"INT\">\n  </ColumnName>\n"
        + " </Detail>\n <InputSpec>\n  <Table Name=\"Orders\">\n  </Table>\n </InputSpec>\n</DataFrame>\n</AppDoc>\n";

    static final String ORDERS_DAT = "<DataModel AppDoc=\"orders\">\n<Data Name=\"Orders\" DataStructure=\"Vector\">\n"
        + " <Row value=\"0\">\n  <Code value=\"A1\"> </Code>\n  <Qty value=\"5\"> </Qty>\n </Row>\n"
        + " <Row value=\"1\">\n  <Code value=\"B2\"> </Code>\n  <Qty value=\"7\"> </Qty>\n </Row>\n"
        + "</Data>\n</DataModel>\n";

    /** Writes orders.dml and orders.dat into dir and returns the model's path. */
    static String orders(Path dir) throws Exception {
        Files.writeString(dir.resolve("orders.dat"), ORDERS_DAT);
        // The data file is written first; the returned string is the model's path, ready for
        // AppFrame or a designer property.
        return Files.writeString(dir.resolve("orders.dml"), ORDERS_DML).toString();
    }
}
