/*
 * Checks that DataFrameP turns a Vector-structured data file into one list per Row element, each
 * holding the value attributes in the order of the column names passed.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** DataFrameP lives in the default package, so its test does too. */
class DataFramePTest {
    @TempDir Path dir;

    @Test
    void eachRowIsReadOnce() throws Exception {
        // Two distinct rows, so a row read twice or skipped changes the expected list.
        Path dat = Files.writeString(dir.resolve("orders.dat"), "<Data Name=\"Orders\" DataStructure=\"Vector\">\n"
            + "<Row value=\"0\">\n<Code value=\"A1\"> </Code>\n<Qty value=\"5\"> </Qty>\n</Row>\n"
            + "<Row value=\"1\">\n<Code value=\"B2\"> </Code>\n<Qty value=\"7\"> </Qty>\n</Row>\n</Data>\n");
        DataFrameP frame = new DataFrameP(dat.toString(), new String[] {"Code", "Qty"});
        assertEquals(List.of(List.of("A1", "5"), List.of("B2", "7")), frame.getRowData());
    }
}
