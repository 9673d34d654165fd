package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class StatementFactory implements StatementFactoryBase {
    public final SqliteDatabase database;

    public StatementFactory(SqliteDatabase database) {
        database.getClass();
        this.database = database;
    }

    @Override
    public final StatementBase createStatement(String sql) {
        sql.getClass();
        SqliteDatabase database = this.database;
        database.getClass();
        String normalized = TextSearch.trim(sql).toString().toUpperCase(Locale.ROOT);
        normalized.getClass();
        // The scan stops two characters before the end, so text shorter than three characters
        // never yields a start and gets a DefaultSqlStatement.
        int last = normalized.length() - 2;
        int start = -1;
        if (last >= 0) {
            int index = 0;
            l1: while (index < last) {
                char ch = normalized.charAt(index);
                // Characters at or below space are skipped; a lone dash or a slash not followed by
                // a star starts the token.
                if (NumberComparisons.compare(ch, 32) > 0) {
                    if (ch != '-') {
                        if (ch == '/') {
                            int next = index + 1;
                            if (normalized.charAt(next) == '*') {
                                int end;
                                do {
                                    next++;
                                    next = TextSearch.indexOf(normalized, '*', next, 4);
                                    if (next < 0) {
                                        break l1;
                                    }
                                    end = next + 1;
                                } while (end < last && normalized.charAt(end) != '/');
                                index = next + 2;
                                continue;
                            }
                        }
                        start = index;
                        break;
                    }
                    if (normalized.charAt(index + 1) != '-') {
                        start = index;
                        break;
                    }
                    // Line comment: jumps to the next newline and the index++ below steps past it;
                    // a comment with no newline ends the search.
                    index += 2;
                    index = TextSearch.indexOf(normalized, '\n', index, 4);
                    if (index < 0) {
                        break;
                    }
                }
                index++;
            }
        }
        String prefix;
        if (start >= 0 && start <= normalized.length()) {
            prefix = normalized.substring(start, Math.min(start + 3, normalized.length()));
        } else {
            prefix = null;
        }
        if (prefix == null) {
            return new DefaultSqlStatement(database, sql);
        }
        int hashCode = prefix.hashCode();
        // The hash code is checked first and equals confirms the match.
        if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && prefix.equals("WIT") : prefix.equals("SEL")
                : prefix.equals("PRA")) {
            PragmaSqlStatement statement = new PragmaSqlStatement(database, sql);
            statement.bindingTypes = new int[0];
            statement.longBindings = new long[0];
            statement.doubleBindings = new double[0];
            statement.stringBindings = new String[0];
            statement.blobBindings = new byte[0][];
            return statement;
        }
        return new DefaultSqlStatement(database, sql);
    }

    @Override
    public final void close() throws IOException {
        database.close();
    }
}
