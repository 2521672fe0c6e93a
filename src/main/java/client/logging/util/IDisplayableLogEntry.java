package client.logging.util;

import java.util.Date;

/**
 * Read-only view of a log entry for display. The valid column indexes for showColumn are decided
 * by the implementing class, not by this interface.
 */
public interface IDisplayableLogEntry {
	/**
	 * Returns the value of the column for the log entry
	 * 
	 * @param columnIndex index of the column
	 * @return column value
	 */
	public String showColumn(int columnIndex);

	/**
	 * The serial number of the device that sent the log entry
	 * 
	 * @return serial number
	 */
	public String getDevice();

	/**
	 * The log message of the log entry
	 * 
	 * @return log message
	 */
	public String getMessage();

	/**
	 * The device type (android, ios, ...) of the device that sent the log entry
	 * 
	 * @return device type
	 */
	public String getDeviceType();

	/**
	 * The date when the log entry occured/was written
	 * 
	 * @return log entry date
	 */
	public Date getDate();

	/**
	 * A full description of the log entry used for popups
	 * 
	 * @return full description of the log entry
	 */
	public String getFullDescription();

}
