package unnamed;

/**
 * A severity level.
 */
public enum ReportSeverity {
  /** Unknown severity */
  CT_UNKNOWN,
  /** Informational */
  CT_INFO,
  /** Warning */
  CT_WARNING,
  /** Error */
  CT_ERROR;
}
