/*
 * Polls the JVM's free and total heap in an endless loop, sleeping iSleepTime seconds between
 * samples. Each reading goes to the labels of an attached SA_Memory dialog and, unless turned off,
 * to stdout with a timestamp.
 */
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemoryThread extends Thread 
{
	private Runtime rt;
	
	SA_Memory dialog = null;

	int 	iSleepTime = 10;				// # of seconds between updates
	public boolean fOutputToStdout = true;	// whether to also output details to stdout
	private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SS");

	public MemoryThread()
	{
		rt = Runtime.getRuntime();
	}
	
	public void setOutputToStdout(boolean fOut)
	{
		fOutputToStdout = fOut;
	}
	
	public boolean getOutputToStdout()
	{
		return fOutputToStdout;
	}
	
    public void updateMemory()
    {
		long lFreeMemory = rt.freeMemory();
		long lTotalMemory = rt.totalMemory();

		String sFree  = "Free memory="+lFreeMemory;
		String sTotal = "Total memory="+lTotalMemory;
		// The dialog is optional; with none attached, only the stdout line is produced.
		if (dialog != null)
		{	
			dialog.lFree.setText(sFree);
			dialog.lTotal.setText(sTotal);
		
		}

		if (fOutputToStdout)
		{
			System.out.println(dateFormat.format(new Date())+" "+sFree+", "+sTotal);
		}
    }
    
    public void setDialog(SA_Memory dlg)
    {
    	dialog = dlg;
    }

    public void run()
    {
    	while (true)
    	{
    		updateMemory();
	    	// Interruptions and any other exception from sleep are ignored, so the loop never ends
	    	// on its own.
	    	try { Thread.sleep(1000*iSleepTime); } catch (Exception e) {}
	    }
    }
	
	public void setFrequency(int iSleep)
	{
		// Negative values are ignored and the previous interval is kept.
		if (iSleep >= 0)
			iSleepTime = iSleep;
	}
	
}
