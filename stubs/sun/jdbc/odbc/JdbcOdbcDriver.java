/*
 * Stand-in for the JDBC-ODBC bridge driver, which current Java no longer ships. It is not the
 * bridge: it takes "jdbc:odbc:<DSN>" URLs (any letter case) and hands the connection on to a real
 * JDBC database. The DSN is looked up, as ODBC looks up its data sources, in the settings file
 * odbc.properties of the working directory (lines "DSN=JDBC URL"); a DSN with no entry opens the
 * existing embedded Apache Derby database of that name in the working directory, and none is made.
 */
package sun.jdbc.odbc;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

    static final String PREFIX = "jdbc:odbc:";
    static final String SETTINGS = "odbc.properties";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        String dsn = url.substring(PREFIX.length());
        Properties dataSources = new Properties();
        File settings = new File(SETTINGS);
        if (settings.exists()) {
            try (Reader reader = new FileReader(settings)) {
                dataSources.load(reader);
            } catch (IOException e) {
                throw new SQLException("Cannot read " + settings.getAbsolutePath(), e);
            }
        }
        return DriverManager.getConnection(dataSources.getProperty(dsn, "jdbc:derby:" + dsn), info);
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
